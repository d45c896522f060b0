/*
 * Declares the typed binding for the bank service detail item layout: it holds the item view model
 * and offers static factories that inflate R.layout.xyk_item_service_detail or bind an existing
 * view of it. The overloads without a component pass DataBindingUtil's default component on to the
 * overloads that do the work, and a subclass implements setBankDetailVM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceDetailItemViewModel;

public abstract class BankServiceDetailItemBinding extends ViewDataBinding {

  /**
   * Last model given to setBankDetailVM and returned by getBankDetailVM; null until one is set.
   */
  protected XYKBankServiceDetailItemViewModel mBankDetailVM;

  protected BankServiceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount    ) {
    super(_bindingComponent, _root, _localFieldCount   );
  }

  /**
   * An implementation must store the model in mBankDetailVM and request a rebind so the views show
   * it.
   */
  public abstract void setBankDetailVM(@Nullable XYKBankServiceDetailItemViewModel bankDetailVM);

  @Nullable
  public XYKBankServiceDetailItemViewModel getBankDetailVM() {
    return mBankDetailVM;
  }

  @NonNull
  public static BankServiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankServiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the new view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<BankServiceDetailItemBinding>inflateInternal(inflater, R.layout.xyk_item_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BankServiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankServiceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BankServiceDetailItemBinding>inflateInternal(inflater, R.layout.xyk_item_service_detail, null, false, component);
  }

  public static BankServiceDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankServiceDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the general ViewDataBinding type, hence the cast.
    return (BankServiceDetailItemBinding)bind(component, view, R.layout.xyk_item_service_detail);
  }
}
