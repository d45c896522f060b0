/*
 * Abstract binding for the sh_item_wallpaper_recommend layout. It holds the SHWallpaperItemVm
 * variable and offers static factories to inflate or bind that layout. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil's default component on to the deprecated ones. Those do
 * the inflation or binding against the layout id and cast the result. A concrete subclass such as
 * WallpaperImageBindingImpl supplies the setter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.R;

public abstract class WallpaperRecommendBinding extends ViewDataBinding {
    /**
     * Read by getWallpaperItemVM and written by the subclass setter, which also marks the bindings
     * dirty.
     */
    protected com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm wallpaperItemVM;

    protected WallpaperRecommendBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setWallpaperItemVM(com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm wallpaperItemVM);
    public com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm getWallpaperItemVM() {
        return wallpaperItemVM;
    }

    public static WallpaperRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static WallpaperRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WallpaperRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_item_wallpaper_recommend, root, attachToRoot, bindingComponent);
    }

    public static WallpaperRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperRecommendBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the layout is inflated unattached and without parent layout
        // params.
        return (WallpaperRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sh_item_wallpaper_recommend, null, false, bindingComponent);
    }

    public static WallpaperRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperRecommendBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from sh_item_wallpaper_recommend.
        return (WallpaperRecommendBinding)bind(bindingComponent, view, R.layout.sh_item_wallpaper_recommend);
    }

}
