/*
 * Declares the goods list screen's binding. It exposes the swipe-refresh layout as a field and
 * keeps the goods view model variable. Its static factories inflate or bind
 * R.layout.sh_activity_goods: each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHGoodsViewModel;

public abstract class GoodsActivityBinding extends ViewDataBinding {
  /**
   * The subclass takes this view from slot 2 of its view array.
   */
  @NonNull
  public final SuperSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass reads this on each binding pass to find the items list and the item binding.
   */
  protected SHGoodsViewModel bsfragmentVm;

  /**
   * The subclass passes one observable slot here, for the items list.
   */
  protected GoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation raises a dirty bit and requests a rebind, so the new view model reaches the
   * views on the next pass.
   */
  public abstract void setBsfragmentVm(@Nullable SHGoodsViewModel bsfragmentVm);

  @Nullable
  public SHGoodsViewModel getBsfragmentVm() {
    return bsfragmentVm;
  }

  @NonNull
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root lends layout parameters, and with attachToRoot true it also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  @Deprecated
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sh_activity_goods, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sh_activity_goods, null, false, component);
  }

  public static GoodsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a sh_activity_goods layout, because bind looks its
    // binding up by that layout id.
    return (GoodsActivityBinding)bind(component, view, R.layout.sh_activity_goods);
  }
}
