/*
 * Connects the image detail screen to an SHVideoDetailViewModel and loads the string held in its
 * title field as the picture URL. Three dirty bits are kept: 0x1 for a title change, 0x2 for a new
 * view model and 0x4 for a full invalidate. Any of them makes executeBindings re-register the
 * title field, read it and hand it to ImageBindingAdapters, so all three lead to the same work.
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
import com.zendefen.shmodule.viewmodel.SHVideoDetailViewModel;

/**
 * Shows the picture whose URL wpImageVM.title holds.
 */
public class ImageDetailActivityBindingImpl extends ImageDetailActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ImageView imageView;

    public ImageDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title, in registration slot 0.
        super(bindingComponent, root, 1
                );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit; the 0x7 masks in executeBindings include it.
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
        if (BR.wpImageVM == variableId) {
            setWpImageVM((SHVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWpImageVM(SHVideoDetailViewModel WpImageVM) {
        this.wpImageVM = WpImageVM;
        synchronized(this) {
            // Only bit 0x2 is added; bits from earlier changes stay set until the next pass clears
            // them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wpImageVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in executeBindings for the title field; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWpImageVMTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWpImageVMTitle(ObservableField<String> WpImageVMTitle, int fieldId) {
        // Only whole-value notifications mark bit 0x1; other ids report the change as unused.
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
        java.lang.String wpImageVMTitle = null;
        SHVideoDetailViewModel wpImageVM = this.wpImageVM;

        // 0x7 covers all three bits, so this block runs on any pass that has a pending change.
        if ((dirtyFlags & 0x7L) != 0) {

                // read wpImageVM.title
                ObservableField<String> wpImageVMTitle1 = null;
                if (wpImageVM != null) {
                    wpImageVMTitle1 = wpImageVM.title;
                }
                // Called even with null, which drops the listener on a previous model's title.
                updateRegistration(0, wpImageVMTitle1);


                if (wpImageVMTitle1 != null) {
                    // read wpImageVM.title.get()
                    wpImageVMTitle = wpImageVMTitle1.get();
                }
        }
        // Same mask as above, so the image is reloaded whenever the title was re-read; with no
        // model or no value the loader receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapters.setImageUri(this.imageView, wpImageVMTitle, (Drawable) null, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wpImageVM.title
        flag 1 (0x2L): wpImageVM
        flag 2 (0x4L): null
    flag mapping end*/
}
