/*
 * Declares the binding type for the sh_fragment_flower_base layout. It exposes the
 * SmartRefreshLayout and keeps the SHFlowerBaseVM reference, while setFlowerBaseVm is left to the
 * subclass. The static inflate and bind methods that take no component look up DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout's id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHFlowerBaseVM;

public abstract class FlowerBaseFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
  /**
   * Written only by the subclass setter and read back by getFlowerBaseVm; null until a view model
   * is set.
   */
  protected SHFlowerBaseVM flowerBaseVm;

  protected FlowerBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setFlowerBaseVm(SHFlowerBaseVM flowerBaseVm);

  public SHFlowerBaseVM getFlowerBaseVm() {
    return flowerBaseVm;
  }

  public static FlowerBaseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowerBaseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return (FlowerBaseFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_flower_base, root, attachToRoot, component);
  }

  public static FlowerBaseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowerBaseFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view
    // itself.
    return (FlowerBaseFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_flower_base, null, false, component);
  }

  public static FlowerBaseFragmentBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowerBaseFragmentBinding bind(View view, Object component) {
    // Uses this layout's id and casts the returned binding to this type.
    return (FlowerBaseFragmentBinding)bind(component, view, R.layout.sh_fragment_flower_base);
  }
}
