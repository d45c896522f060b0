/*
 * Declares the binding type for the sh_fragment_user layout. It exposes the SmartRefreshLayout, an
 * image, a text and a separator view, and holds the SHUserViewModel, while setMeFragmentVm is left
 * to the subclass. The static inflate and bind methods that take no component look up
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call ViewDataBinding.inflateInternal or bind with this layout's id and cast the result to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHUserViewModel;

public abstract class UserFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
  public final android.widget.ImageView imageView;
  public final android.widget.TextView textView;
  public final View separatorView;
  /**
   * Written only by the subclass setter and returned by getMeFragmentVm; null until a view model
   * is set.
   */
  protected SHUserViewModel meFragmentVm;

  protected UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.ImageView imageView, android.widget.TextView textView, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.imageView = imageView;
    this.textView = textView;
    // Each view is passed in already cast by the subclass from the mapped bindings array; this
    // constructor only stores it.
    this.separatorView = separatorView;
  }

  public abstract void setMeFragmentVm(SHUserViewModel meFragmentVm);

  public SHUserViewModel getMeFragmentVm() {
    return meFragmentVm;
  }

  public static UserFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return (UserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_user, root, attachToRoot, component);
  }

  public static UserFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (UserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_user, null, false, component);
  }

  public static UserFragmentBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentBinding bind(View view, Object component) {
    // Passes this layout's id and casts the returned binding to this type.
    return (UserFragmentBinding)bind(component, view, R.layout.sh_fragment_user);
  }
}
