/*
 * Binds one category tile. The item view model's categoryName and imageUrl are watched in local
 * slots 0 and 1, and classifyCommand is read once per model. Setting the model, invalidating, or a
 * change in either watched field sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits, reads only the values whose mask is hit, re-registers the watched fields and
 * then pushes each value to its view. Bit 0 is the name, bit 1 the url, bit 2 the model and bit 3
 * a full invalidate.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one wallpaper item view model to three views: categoryName sets the TextView, imageUrl
 * sets the ImageView, and classifyCommand is the root RelativeLayout's click.
 */
public class WallpaperClassifyItemBindingImpl extends WallpaperItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageView imageView;
    private final TextView nameText;

    public WallpaperClassifyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped by index (0 root, 1 image, 2 text), matching the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WallpaperClassifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 watches categoryName and 1 watches imageUrl. These ids
        // must match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clear the tag that marked this view for mapping, now that a field holds it.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x8, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies inside every mask used in executeBindings (0xc, 0xd, 0xe), so
                // a full invalidate rebinds all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or field change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the current model in place.
        if (com.zendefen.shmodule.BR.wallpaperItemVM == variableId) {
            setWallpaperItemVM((com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallpaperItemVM(com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm WallpaperItemVM) {
        // The model is stored before the bit is set, so a pass already queued reads the new model.
        this.wallpaperItemVM = WallpaperItemVM;
        synchronized(this) {
            // Flag 2 (0x4) is also in all three masks, so a new view model, or null, refreshes the
            // text, the image and the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zendefen.shmodule.BR.wallpaperItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is categoryName and slot 1 is imageUrl, as registered in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperItemVMName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeWallpaperItemVMUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperItemVMName(ObservableField<String> WallpaperItemVMName, int fieldId) {
        // Only a change reported with BR._all marks flag 0. Any other field id returns
        // false and schedules no rebind.
        if (fieldId == com.zendefen.shmodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the name handler, but marks bit 1, which only the image mask 0xe
     * contains.
     */
    private boolean onChangeWallpaperItemVMUrl(ObservableField<String> WallpaperItemVMUrl, int fieldId) {
        if (fieldId == com.zendefen.shmodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear the flags under the lock. A change that arrives during binding then sets
        // a flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wallpaperItemVMName = null;
        com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm wallpaperItemVM = this.wallpaperItemVM;
        ReplyCommand wallpaperItemVMClassifyCommand = null;
        java.lang.String wallpaperItemVMUrl = null;

        // 0xf covers all four bits; a zero value, as after a pass with no changes, skips every
        // read and every view update.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xc is flags 2 and 3, so the command is re-read only when the view model
                // itself changed, never for a name or url change.
                if ((dirtyFlags & 0xcL) != 0 && wallpaperItemVM != null) {
                    // read wallpaperItemVM.classifyCommand
                    wallpaperItemVMClassifyCommand = wallpaperItemVM.classifyCommand;
                }


                // Mask 0xd adds flag 0 to flags 2 and 3. For example, a categoryName update gives
                // 0x1 & 0xd = 0x1, so the text is refreshed but the image and click are not.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read wallpaperItemVM.categoryName
                    ObservableField<String> wallpaperItemVMName1 = null;
                    if (wallpaperItemVM != null) {
                        wallpaperItemVMName1 = wallpaperItemVM.categoryName;
                    }
                    // Re-point slot 0 at the current categoryName field. With a null view model
                    // the slot gets null, and the previous field stops triggering rebinds.
                    updateRegistration(0, wallpaperItemVMName1);


                    if (wallpaperItemVMName1 != null) {
                        // read wallpaperItemVM.categoryName.get()
                        wallpaperItemVMName = wallpaperItemVMName1.get();
                    }
                }


                // Mask 0xe is bits 1 to 3. For example, an imageUrl update gives 0x2 & 0xe = 0x2,
                // while 0x2 & 0xd = 0 and 0x2 & 0xc = 0, so only the image is reloaded and the
                // text and the click keep their values.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read wallpaperItemVM.imageUrl
                    ObservableField<String> wallpaperItemVMUrl1 = null;
                    if (wallpaperItemVM != null) {
                        wallpaperItemVMUrl1 = wallpaperItemVM.imageUrl;
                    }
                    // Slot 1 is re-pointed the same way as slot 0, so a new model's imageUrl
                    // replaces the previous one as the watched field.
                    updateRegistration(1, wallpaperItemVMUrl1);


                    if (wallpaperItemVMUrl1 != null) {
                        // read wallpaperItemVM.imageUrl.get()
                        wallpaperItemVMUrl = wallpaperItemVMUrl1.get();
                    }
                }
        }
        // Each view update uses the same mask as the read that filled its local. A local whose
        // read was skipped still holds null, so widening an apply mask alone would push null to
        // that view.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes a null command to the click adapter.
            ClickBindingAdapter.onClickCommand(this.rootLayout, wallpaperItemVMClassifyCommand, false);
        }
        // A null model, or an unset imageUrl value, passes a null url.
        if ((dirtyFlags & 0xeL) != 0) {

            // No placeholder drawable, and zeros for the remaining adapter arguments.
            ImageBindingAdapters.setImageUri(this.imageView, wallpaperItemVMUrl, (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null name, from a null model or an unset field, is passed as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, wallpaperItemVMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperItemVM.categoryName
        flag 1 (0x2L): wallpaperItemVM.imageUrl
        flag 2 (0x4L): wallpaperItemVM
        flag 3 (0x8L): null
    flag mapping end*/
}
