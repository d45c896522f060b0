/*
 * Abstract base of the photograph screen binding: it exposes the banner and refresh layout as
 * final fields fixed at construction and keeps the view model in a protected field, which the
 * subclass's setter writes and getWpPhotoVM reads back. The constructor passes the observed-field
 * count straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zendefen.shmodule.viewmodel.SHPhotographViewModel;

/**
 * Binding for R.layout.sh_activity_photograph: the banner, the refresh layout and the wpPhotoVM variable.
 */
public abstract class PhotographActivityBinding extends ViewDataBinding {
  public final XBanner banner;

  public final SmartRefreshLayout refreshLayout;

  protected SHPhotographViewModel wpPhotoVM;

  protected PhotographActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setWpPhotoVM(SHPhotographViewModel wpPhotoVM);

  public SHPhotographViewModel getWpPhotoVM() {
    return wpPhotoVM;
  }
}
