/*
 * Declares the binding type for the sh_fragment_find layout. It exposes the swipe-refresh view and
 * holds the SHFindViewModel reference, while setFwFragmentVm is left to the subclass. The static
 * inflate and bind methods that take no component look up DataBindingUtil's default component and
 * delegate to the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * bind with this layout's id and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHFindViewModel;

public abstract class FindFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout swipeRefresh;
  /**
   * Written by the subclass setter and returned unchanged by getFwFragmentVm; null until a view
   * model is set.
   */
  protected SHFindViewModel fwFragmentVm;

  protected FindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setFwFragmentVm(SHFindViewModel fwFragmentVm);

  public SHFindViewModel getFwFragmentVm() {
    return fwFragmentVm;
  }

  public static FindFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (FindFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_find, root, attachToRoot, component);
  }

  public static FindFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (FindFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_find, null, false, component);
  }

  public static FindFragmentBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindFragmentBinding bind(View view, Object component) {
    // Passes this layout's id and casts the returned binding to this type.
    return (FindFragmentBinding)bind(component, view, R.layout.sh_fragment_find);
  }
}
