/*
 * Binds an album picture exactly as a wallpaper item; all binding behavior comes from the parent
 * class.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of R.layout.sh_item_album: one album picture, bound as a wallpaper thumbnail.
 */
public class AlbumItemBindingImpl extends WallpaperItemBindingImpl {

    public AlbumItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
