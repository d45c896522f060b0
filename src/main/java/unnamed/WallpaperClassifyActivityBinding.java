/*
 * Abstract binding base for the single-category wallpaper layout, holding the tab strip and the
 * pager as final fields set once in the constructor, plus the category view model that the
 * subclass setter stores and the getter returns, null until set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zendefen.shmodule.viewmodel.SHWallpaperClassifyViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.sh_activity_wallpaper_classify (one category): the tab strip and the
 * pager. wpClassifyVM is stored through setWpClassifyVM in the subclass.
 */
public abstract class WallpaperClassifyActivityBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final ViewPager viewPager;

  protected SHWallpaperClassifyViewModel wpClassifyVM;

  protected WallpaperClassifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The only way to store the model from outside; setVariable in the subclass also routes here.
   */
  public abstract void setWpClassifyVM(SHWallpaperClassifyViewModel wpClassifyVM);

  public SHWallpaperClassifyViewModel getWpClassifyVM() {
    return wpClassifyVM;
  }
}
