/*
 * Abstract binding base that keeps the BaseUserInfoViewModel in a protected field, which the
 * subclass sets and reads during binding; the constructor only forwards the observed-field count.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridenia.lib.activity.BaseUserInfoViewModel;

/**
 * Base for the user info layout binding: it holds the view model; the subclass binds.
 */
public abstract class UserInfoActivityBinding extends ViewDataBinding {

    protected BaseUserInfoViewModel loanUserInfoVM;

    protected UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLoanUserInfoVM(BaseUserInfoViewModel loanUserInfoVM);
}
