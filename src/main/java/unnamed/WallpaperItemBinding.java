/*
 * Abstract base shared by the item bindings; it stores one wallpaper item view model for its
 * subclass to read during binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

/**
 * Base binding of the wallpaper item layouts (thumbnail, album picture, category tile). It holds
 * the item view model that the subclass reads when binding.
 */
public abstract class WallpaperItemBinding extends ViewDataBinding {
    protected SHWallpaperItemVm wallpaperItemVM;

    protected WallpaperItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setWallpaperItemVM(SHWallpaperItemVm wallpaperItemVM);

    /**
     * Returns the model last stored by the subclass setter, or null before one is set.
     */
    public SHWallpaperItemVm getWallpaperItemVM() {
        return wallpaperItemVM;
    }
}
