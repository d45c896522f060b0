/*
 * Binds one ImageView in the wallpaper item layout to an SHWallpaperItemVm through a bit set of
 * dirty flags. Setting the view model, a change in its observed imageUrl field, and invalidateAll
 * each set a bit and request a rebind. executeBindings then takes and clears the flags under a
 * lock and reloads the image for any set bit. It rebinds the click command only when the view
 * model was replaced or everything was invalidated. imageUrl is re-registered as local field 0 on
 * each pass, so a newly set view model's field is the one observed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class WallpaperImageBindingImpl extends WallpaperRecommendBinding {

    /**
     * Both are null: the layout has no included layouts and no extra id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ImageView imageView;

    public WallpaperImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers one view, the root ImageView, stored at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WallpaperImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable imageUrl tracked as field
        // 0.
        super(bindingComponent, root, 1
                );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the image and click command are applied even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 2 alone is enough for a full rebind, since
                // executeBindings acts on any bit in 0x7.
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

    /**
     * Only the wallpaperItemVM id is accepted; any other id returns false, telling the caller the
     * variable is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.zendefen.shmodule.BR.wallpaperItemVM == variableId) {
            setWallpaperItemVM((com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallpaperItemVM(com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm WallpaperItemVM) {
        this.wallpaperItemVM = WallpaperItemVM;
        synchronized(this) {
            // Flag 1 makes the next pass refresh both the image and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zendefen.shmodule.BR.wallpaperItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperItemVMUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperItemVMUrl(ObservableField<String> WallpaperItemVMUrl, int fieldId) {
        // Only a change reported with BR._all marks flag 0; other field ids are ignored.
        if (fieldId == com.zendefen.shmodule.BR._all) {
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
            // Copying and clearing inside the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ReplyCommand wallpaperItemVMAlbumCommand = null;
        java.lang.String wallpaperItemVMUrl = null;
        com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm wallpaperItemVM = this.wallpaperItemVM;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x6 covers flags 1 and 2, so the command is read only when the view model
                // changed or everything was invalidated; dirty flags of 0x1 alone skip it.
                if ((dirtyFlags & 0x6L) != 0 && wallpaperItemVM != null) {
                    // read wallpaperItemVM.albumCommand
                    wallpaperItemVMAlbumCommand = wallpaperItemVM.albumCommand;
                }


                // read wallpaperItemVM.imageUrl
                ObservableField<String> wallpaperItemVMUrl1 = null;
                if (wallpaperItemVM != null) {
                    wallpaperItemVMUrl1 = wallpaperItemVM.imageUrl;
                }
                // Moves the listener to the current imageUrl field. With a null view model this
                // passes null, which stops observing the old field.
                updateRegistration(0, wallpaperItemVMUrl1);


                if (wallpaperItemVMUrl1 != null) {
                    // read wallpaperItemVM.imageUrl.get()
                    wallpaperItemVMUrl = wallpaperItemVMUrl1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit. A null view model or field passes a null url, along with a
            // null drawable and four zero arguments.
            ImageBindingAdapters.setImageUri(this.imageView, wallpaperItemVMUrl, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only imageUrl changed, so a URL update does not re-set the click
            // handler.
            ClickBindingAdapter.onClickCommand(this.imageView, wallpaperItemVMAlbumCommand, false);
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
