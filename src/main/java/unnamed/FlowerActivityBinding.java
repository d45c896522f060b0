/*
 * Declares the flower screen's binding. It exposes the layout's indicator and pager views as
 * fields and keeps one view model variable. Its static factories inflate or bind
 * R.layout.sh_activity_flower: each overload without a component argument supplies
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
import androidx.viewpager.widget.ViewPager;

import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHFlowerVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FlowerActivityBinding extends ViewDataBinding {
  /**
   * Filled from the view array by the subclass constructor and never reassigned.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  protected SHFlowerVm flowerVM;

  /**
   * The base only stores the views handed in; _localFieldCount tells ViewDataBinding how many
   * observable slots to track.
   */
  protected FlowerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether storing a new view model also raises dirty flags.
   */
  public abstract void setFlowerVM(@Nullable SHFlowerVm flowerVM);

  @Nullable
  public SHFlowerVm getFlowerVM() {
    return flowerVM;
  }

  @NonNull
  public static FlowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only lends layout parameters to the
   * inflated tree.
   */
  @NonNull
  @Deprecated
  public static FlowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sh_activity_flower, root, attachToRoot, component);
  }

  @NonNull
  public static FlowerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false leaves the inflated tree without a parent and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FlowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sh_activity_flower, null, false, component);
  }

  public static FlowerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns its base type, so the result is cast; view should be the root of
   * a sh_activity_flower layout.
   */
  @Deprecated
  public static FlowerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlowerActivityBinding)bind(component, view, R.layout.sh_activity_flower);
  }
}
