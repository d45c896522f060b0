/*
 * Declares the goods detail screen's binding. It exposes eight views of the layout as fields and
 * keeps the detail view model as its single variable. Its static factories inflate or bind
 * R.layout.sh_activity_goods_detail: each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which calls
 * ViewDataBinding. The view model setter is abstract, so the subclass chooses which dirty bits a
 * new value raises.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.xbanner.XBanner;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHGoodsDetailVm;

public abstract class GoodsDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsDetailsText;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View lineView;

  /**
   * This recycler shows the label items; the picture recycler belongs to the subclass only.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass sets this layout's top margin on a full rebind.
   */
  @NonNull
  public final RelativeLayout marginLayout;

  @NonNull
  public final TextView serviceText;

  /**
   * Despite its name, this view is fed the view model's title field.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  /**
   * Receives the view model's banner list on each pass where that list changed.
   */
  @NonNull
  public final XBanner banner;

  /**
   * Read by the subclass on every pass; the getter returns the last value set, which may be null.
   */
  protected SHGoodsDetailVm bsDetailsActivityVm;

  /**
   * The argument order has to match how the subclass unpacks its view array, because each
   * parameter is taken from a fixed slot there.
   */
  protected GoodsDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsDetailsText, View lineView, RecyclerView recyclerView,
      RelativeLayout marginLayout, TextView serviceText, TextView descText, TextView priceText,
      XBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDetailsText = goodsDetailsText;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.marginLayout = marginLayout;
    this.serviceText = serviceText;
    this.descText = descText;
    this.priceText = priceText;
    this.banner = banner;
  }

  public abstract void setBsDetailsActivityVm(@Nullable SHGoodsDetailVm bsDetailsActivityVm);

  @Nullable
  public SHGoodsDetailVm getBsDetailsActivityVm() {
    return bsDetailsActivityVm;
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root lends layout parameters, and with attachToRoot true it also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sh_activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sh_activity_goods_detail, null, false, component);
  }

  public static GoodsDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type, so the result is cast; view should be the root
    // of a sh_activity_goods_detail layout.
    return (GoodsDetailActivityBinding)bind(component, view, R.layout.sh_activity_goods_detail);
  }
}
