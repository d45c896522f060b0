/*
 * Declares the binding type for the sh_fragment_home layout. It exposes the top bars, the banner,
 * the recommend text and the home image, and holds the SHHomeViewModel, while setHomeVM is left to
 * the subclass. The inflate and bind methods that take no component look up DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout's id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHHomeViewModel;

public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.LinearLayout flowerTop;
  public final com.youth.banner.Banner homeBanner;
  public final android.widget.TextView homeBar;
  public final android.widget.TextView homeRecommend;
  public final com.bridenia.lib.view.ShapeLinearLayout homeTop;
  public final android.widget.ImageView homeImage;
  /**
   * The backing field for the homeVM property: setHomeVM writes it and getHomeVM returns it,
   * although the two names differ.
   */
  protected SHHomeViewModel homeViewModel;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout flowerTop, com.youth.banner.Banner homeBanner,
      android.widget.TextView homeBar, android.widget.TextView homeRecommend,
      com.bridenia.lib.view.ShapeLinearLayout homeTop, android.widget.ImageView homeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowerTop = flowerTop;
    this.homeBanner = homeBanner;
    this.homeBar = homeBar;
    this.homeRecommend = homeRecommend;
    this.homeTop = homeTop;
    // Each view arrives already cast by the subclass from its slot in the bindings array; this
    // constructor only stores it.
    this.homeImage = homeImage;
  }

  public abstract void setHomeVM(SHHomeViewModel homeVM);

  public SHHomeViewModel getHomeVM() {
    return homeViewModel;
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_home, root, attachToRoot, component);
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller adds the root view itself.
    return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_home, null, false, component);
  }

  public static HomeFragmentBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(View view, Object component) {
    // Uses this layout's id and casts the returned binding to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.sh_fragment_home);
  }
}
