/*
 * Declares the binding type for the xyk_item_bank_service layout. It holds an
 * XYKBankServiceItemViewModel that a subclass applies to the views. The inflate and bind overloads
 * create that layout or attach to it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceItemViewModel;

public abstract class XykItemBankServiceBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setBankVM and read back by getBankVM. It is null until a value is
   * set.
   */
  protected XYKBankServiceItemViewModel bankVM;

  protected XykItemBankServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable registration slots the subclass
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBankVM(@Nullable XYKBankServiceItemViewModel bankVM);

  @Nullable
  public XYKBankServiceItemViewModel getBankVM() {
    return bankVM;
  }

  @NonNull
  public static XykItemBankServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XykItemBankServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_bank_service, root, attachToRoot, component);
  }

  @NonNull
  public static XykItemBankServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XykItemBankServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root of the returned binding is detached, and
    // the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.xyk_item_bank_service, null, false, component);
  }

  public static XykItemBankServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XykItemBankServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (XykItemBankServiceBinding)bind(component, view, R.layout.xyk_item_bank_service);
  }
}
