/*
 * Exposes the seven views of the home layout as final fields plus the home view model. Static
 * factories either inflate that layout or bind an already inflated root. Every overload funnels
 * into the version taking a component object. That version passes the layout id to ViewDataBinding
 * and casts the result, so the cast throws unless the layout's binding extends this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.view.ShapeLinearLayout;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKHomeFragmentViewModel;
import com.youth.banner.Banner;

/**
 * Typed view holder for xyk_fragment_home2 with seven views. The subclass assigns them and
 * implements setHomeVm.
 */
public abstract class XykFragmentHomeBinding extends ViewDataBinding {
  /**
   * Public and final, so callers read views directly; XykHomeFragment does this with swipeRefresh
   * and banner.
   */
  public final TextView title;

  public final Banner banner;

  public final SuperSwipeRefreshLayout swipeRefresh;

  public final ShapeLinearLayout headerLayout;

  public final ShapeLinearLayout menuLayout;

  public final ShapeLinearLayout contentLayout;

  public final ShapeLinearLayout bottomLayout;

  /**
   * Null until setHomeVm is called. getHomeVm returns it unchanged.
   */
  protected XYKHomeFragmentViewModel homeVm;

  /**
   * Each field is final and set once. The four ShapeLinearLayout arguments share a type, so
   * swapping any two compiles but wires the wrong views.
   */
  protected XykFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Banner banner, SuperSwipeRefreshLayout swipeRefresh,
      ShapeLinearLayout headerLayout, ShapeLinearLayout menuLayout, ShapeLinearLayout contentLayout,
      ShapeLinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.banner = banner;
    this.swipeRefresh = swipeRefresh;
    this.headerLayout = headerLayout;
    this.menuLayout = menuLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Implementations must store the model here so that getHomeVm returns it.
   */
  public abstract void setHomeVm(XYKHomeFragmentViewModel homeVm);

  public XYKHomeFragmentViewModel getHomeVm() {
    return homeVm;
  }

  public static XykFragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; when attachToRoot is true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XykFragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast narrows the binding that the data binding library maps to this layout id down to
    // this type.
    return (XykFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xyk_fragment_home2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root.
   */
  public static XykFragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XykFragmentHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attach, the root gets no layout params generated from a parent.
    return (XykFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xyk_fragment_home2, null, false, component);
  }

  /**
   * Uses the default binding component. The view must be the root of an xyk_fragment_home2 layout.
   */
  public static XykFragmentHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XykFragmentHomeBinding bind(View view, Object component) {
    // ViewDataBinding's static bind takes the component first and the view second, the reverse of
    // this method's order.
    return (XykFragmentHomeBinding)bind(component, view, R.layout.xyk_fragment_home2);
  }
}
