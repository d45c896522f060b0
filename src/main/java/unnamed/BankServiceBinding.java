/*
 * Data-binding class for the bank-service screen layout. It exposes the inflated toolbar and a
 * slot for the screen's view model, and its static inflate and bind overloads create or attach a
 * binding for that one layout. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated ones, which cast the framework's result to this type. A
 * concrete subclass implements setBankServiceVM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridenia.lib.view.BaseToolBar;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKBankServiceViewModel;

public abstract class BankServiceBinding extends ViewDataBinding {
  public final BaseToolBar toolBar;

  /**
   * Holds the view model; getBankServiceVM returns this field, which stays null until a subclass
   * assigns it.
   */
  protected XYKBankServiceViewModel bankServiceVM;

  protected BankServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolBar toolBar) {
    super( _bindingComponent,  _root,  _localFieldCount);
    this.toolBar = toolBar;
  }

  public abstract void setBankServiceVM(XYKBankServiceViewModel bankServiceVM);

  public XYKBankServiceViewModel getBankServiceVM() {
    return bankServiceVM;
  }

  public static BankServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (BankServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xyk_activity_bank_service, root, attachToRoot, bindingComponent);
  }

  public static BankServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankServiceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent, the inflated root is not attached, and its layout params are not sized
    // against any parent.
    return (BankServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xyk_activity_bank_service, null, false, bindingComponent);
  }

  public static BankServiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankServiceBinding bind(View view, Object bindingComponent) {
    return (BankServiceBinding)bind(bindingComponent, view, R.layout.xyk_activity_bank_service);
  }
}
