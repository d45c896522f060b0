/*
 * Declares the image detail layout's binding, which exposes no view fields and has one variable of
 * type SHVideoDetailViewModel. Its static inflate and bind overloads pass
 * R.layout.sh_activity_image_detail to ViewDataBinding, and those without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The subclass implements the setter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHVideoDetailViewModel;

public abstract class ImageDetailActivityBinding extends ViewDataBinding {
  /**
   * Stores the last view model set, which may be null, and the getter hands it back unchanged.
   */
  protected SHVideoDetailViewModel wpImageVM;

  /**
   * No views are passed in, so the base holds only the root and the observable slot count.
   */
  protected ImageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether a new value raises dirty flags and requests a rebind.
   */
  public abstract void setWpImageVM(@Nullable SHVideoDetailViewModel wpImageVM);

  @Nullable
  public SHVideoDetailViewModel getWpImageVM() {
    return wpImageVM;
  }

  @NonNull
  public static ImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root lends layout parameters, and with attachToRoot true it also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sh_activity_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sh_activity_image_detail, null, false, component);
  }

  public static ImageDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a sh_activity_image_detail layout, because bind
    // looks the binding up by that id.
    return (ImageDetailActivityBinding)bind(component, view, R.layout.sh_activity_image_detail);
  }
}
