/*
 * Shows one child picture of a discount offer: the item model's title is loaded as the image
 * address. Any change to it, a new model or an invalidation sets the single dirty bit and reloads
 * the image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHDiscountItemSonVm;

/**
 * Binds sh_item_discount_son, one image, to an SHDiscountItemSonVm whose title holds the image URL.
 */
public class DiscountSonItemBindingImpl extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView image;
    private SHDiscountItemSonVm dcItemSonVm;

    public DiscountSonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, because the image is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DiscountSonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The image doubles as the layout's root, so there is no separate root field.
        this.image = (ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.dcItemSonVm == variableId) {
            setDcItemSonVm((SHDiscountItemSonVm) variable);
            return true;
        }
        return false;
    }

    public void setDcItemSonVm(SHDiscountItemSonVm DcItemSonVm) {
        this.dcItemSonVm = DcItemSonVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcItemSonVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only title is watched, so any change means reloading the image.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the model is read, so a title change during binding marks a fresh pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        SHDiscountItemSonVm dcItemSonVm = this.dcItemSonVm;
        // With no model, the image keeps what it last showed.
        if (dcItemSonVm == null) {
            return;
        }
        // Re-registering moves the watch to the new model's title when the model is replaced.
        updateRegistration(0, dcItemSonVm.title);
        ImageBindingAdapters.setImageUri(this.image, dcItemSonVm.title.get(), (Drawable) null, 0, 0, 0, 0);
    }
}
