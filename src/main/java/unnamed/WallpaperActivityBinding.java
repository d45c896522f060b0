/*
 * Abstract binding base for the wallpaper screen layout, exposing the tab strip and the pager as
 * final fields filled once by the constructor and holding the screen's view model for the subclass
 * setter.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zendefen.shmodule.viewmodel.SHWallpaperViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.sh_activity_wallpaper (wallpaper and video screens): the tab strip and the
 * pager. wallpaperVM is stored through setWallpaperVM in the subclass.
 */
public abstract class WallpaperActivityBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final ViewPager viewPager;

  protected SHWallpaperViewModel wallpaperVM;

  protected WallpaperActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setWallpaperVM(SHWallpaperViewModel wallpaperVM);

  /**
   * Returns the last model passed to setWallpaperVM, or null before any call.
   */
  public SHWallpaperViewModel getWallpaperVM() {
    return wallpaperVM;
  }
}
