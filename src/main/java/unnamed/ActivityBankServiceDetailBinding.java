/*
 * Declares the binding type for the bank service detail screen. It holds the toolbar view and the
 * detail view model, and offers static factories that either inflate the detail layout or bind a
 * view that has already been inflated. ActivityBankServiceDetailBindingImpl implements
 * setBankServiceVM and performs the actual view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridenia.lib.view.BaseToolBar;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKBankServiceDetailViewModel;

// Bank service detail page binding.
public abstract class ActivityBankServiceDetailBinding extends ViewDataBinding {
    // widgets
    public final BaseToolBar toolbar;
    // variables
    protected XYKBankServiceDetailViewModel bankServiceDetailVM;

    /**
     * localFieldCount is the number of observable slots the subclass registers;
     * ActivityBankServiceDetailBindingImpl passes 1.
     */
    protected ActivityBankServiceDetailBinding(Object bindingComponent, View root, int localFieldCount
        , BaseToolBar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Returns bankServiceDetailVM, which stays null until setBankServiceVM is called.
     */
    public XYKBankServiceDetailViewModel getBankServiceVM() {
        return bankServiceDetailVM;
    }

    public abstract void setBankServiceVM(XYKBankServiceDetailViewModel bankServiceVM);

    public static ActivityBankServiceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBankServiceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ActivityBankServiceDetailBinding>inflateInternal(inflater, R.layout.xyk_activity_bank_service_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityBankServiceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBankServiceDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the inflated root receives no layout parameters from a container.
        return ViewDataBinding.<ActivityBankServiceDetailBinding>inflateInternal(inflater, R.layout.xyk_activity_bank_service_detail, null, false, bindingComponent);
    }
    public static ActivityBankServiceDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBankServiceDetailBinding bind(View view, Object bindingComponent) {
        // The view must be the root of the detail layout, and the cast relies on bind returning
        // this layout's binding type.
        return (ActivityBankServiceDetailBinding)bind(bindingComponent, view, R.layout.xyk_activity_bank_service_detail);
    }
}
