/*
 * Binds an item view model to an ImageView that is itself the layout root. imageUrl is watched in
 * local slot 0, and detailCommand is read once per model. Setting the model, invalidating or a url
 * change sets a bit and requests a rebind; executeBindings clears the bits, re-reads what they
 * cover and updates the image and the click handler. Bit 0 is the url, bit 1 the model and bit 2 a
 * full invalidate.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

/**
 * Binds an item view model to a single ImageView: imageUrl sets the picture and detailCommand
 * handles its click (the image viewer, or the player for a video).
 */
public class WallpaperItemBindingImpl extends WallpaperItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ImageView imageView;

    public WallpaperItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One mapped view: the ImageView is the root, so it sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WallpaperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, used for imageUrl.
        super(bindingComponent, root, 1
                );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which lies in both masks 0x7 and 0x6, so
        // the first pass sets both the image and the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.wallpaperItemVM == variableId) {
            setWallpaperItemVM((SHWallpaperItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallpaperItemVM(SHWallpaperItemVm WallpaperItemVM) {
        this.wallpaperItemVM = WallpaperItemVM;
        synchronized(this) {
            // Bit 1 lies in both masks, so a new model, or null, refreshes the image and the
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallpaperItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperItemVMUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperItemVMUrl(ObservableField<String> WallpaperItemVMUrl, int fieldId) {
        // Only BR._all marks bit 0; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand wallpaperItemVMDetailCommand = null;
        java.lang.String wallpaperItemVMUrl = null;
        SHWallpaperItemVm wallpaperItemVM = this.wallpaperItemVM;

        if ((dirtyFlags & 0x7L) != 0) {


                // Mask 0x6 is bits 1 and 2. For example, a url update gives 0x1 & 0x6 = 0, so the
                // command is not re-read and the click handler keeps its value, while 0x1 & 0x7 =
                // 0x1 reloads the image.
                if ((dirtyFlags & 0x6L) != 0 && wallpaperItemVM != null) {
                    // read wallpaperItemVM.detailCommand
                    wallpaperItemVMDetailCommand = wallpaperItemVM.detailCommand;
                }


                // read wallpaperItemVM.imageUrl
                ObservableField<String> wallpaperItemVMUrl1 = null;
                if (wallpaperItemVM != null) {
                    wallpaperItemVMUrl1 = wallpaperItemVM.imageUrl;
                }
                // Re-points slot 0 at the current imageUrl field; with a null model it gets null,
                // and the previous field stops triggering passes.
                updateRegistration(0, wallpaperItemVMUrl1);


                if (wallpaperItemVMUrl1 != null) {
                    // read wallpaperItemVM.imageUrl.get()
                    wallpaperItemVMUrl = wallpaperItemVMUrl1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapters.setImageUri(this.imageView, wallpaperItemVMUrl, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The apply mask matches the mask of the command read, so the command here is null
            // only when the model or its detailCommand is null.
            ClickBindingAdapter.onClickCommand(this.imageView, wallpaperItemVMDetailCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperItemVM.imageUrl
        flag 1 (0x2L): wallpaperItemVM
        flag 2 (0x4L): null
    flag mapping end*/
}
