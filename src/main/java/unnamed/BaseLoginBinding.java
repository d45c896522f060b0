/*
 * Declares the typed binding for the base_activity_login layout. It holds final references to the
 * login screen's button, close icon, code and phone rows and three text views, plus the
 * BaseLoginViewModel the screen binds to. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.base_activity_login, then casts the result
 * to this type. The view model is read back through getLoanLoginVM. Storing it is left to the
 * subclass's setLoanLoginVM, which must write loginViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridenia.lib.R;
import com.bridenia.lib.activity.BaseLoginViewModel;
import com.bridenia.lib.view.BaseTextView;

public abstract class BaseLoginBinding extends ViewDataBinding {

    public final BaseTextView btnLogin;
    public final ImageView ivClose;
    public final LinearLayout layoutCode;
    public final LinearLayout layoutPhone;
    public final TextView tvTitle;
    public final TextView tvPrivacy;
    public final TextView tvTipsTop;
    /**
     * Written only by a subclass's setLoanLoginVM, so getLoanLoginVM returns null until a view
     * model has been set.
     */
    protected BaseLoginViewModel loginViewModel;

    /**
     * Only stores the view references it is given; it does no view lookup of its own.
     */
    protected BaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTextView btnLogin, ImageView ivClose, LinearLayout layoutCode, LinearLayout layoutPhone, TextView tvTitle, TextView tvPrivacy, TextView tvTipsTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.ivClose = ivClose;
        this.layoutCode = layoutCode;
        this.layoutPhone = layoutPhone;
        this.tvTitle = tvTitle;
        this.tvPrivacy = tvPrivacy;
        this.tvTipsTop = tvTipsTop;
    }

    public BaseLoginViewModel getLoanLoginVM() {
        return loginViewModel;
    }

    public abstract void setLoanLoginVM(BaseLoginViewModel loginViewModel);

    /**
     * The other overloads funnel into this one or its two-argument sibling, passing
     * DataBindingUtil's default component when none is given.
     */
    @Deprecated
    public static BaseLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BaseLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_login, root, attachToRoot, component);
    }

    public static BaseLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @Deprecated
    public static BaseLoginBinding inflate(LayoutInflater inflater, Object component) {
        return (BaseLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_login, null, false, component);
    }

    public static BaseLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from base_activity_login; the result is cast to this type, so
     * the view must come from that layout.
     */
    @Deprecated
    public static BaseLoginBinding bind(View view, Object component) {
        return (BaseLoginBinding)bind(component, view, R.layout.base_activity_login);
    }
}
