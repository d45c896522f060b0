/*
 * Connects a one-view picture row to its item view model. Setting the model, or a whole-value
 * change on its observed picUrl field, sets the single dirty bit and requests a pass.
 * executeBindings re-registers the field and loads the URL into the ImageView through
 * ImageBindingAdapters, with no crop and no placeholder.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsPicItemVm;

/**
 * Binds sh_item_goods_detail_pic, a single ImageView, to the picture of an SHGoodsDetailsPicItemVm.
 */
public class GoodsDetailPicItemBindingImpl extends androidx.databinding.ViewDataBinding {
private long mDirtyFlags = -1L;
// views
private final android.widget.ImageView picView;
// variables
private SHGoodsDetailsPicItemVm bsDetailsGoodsPicItemVm;

public GoodsDetailPicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot: the root view is the ImageView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
}
private GoodsDetailPicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.picView = (android.widget.ImageView) bindings[0];
    this.picView.setTag(null);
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
public boolean setVariable(int variableId, Object variable)  {
    if (BR.bsDetailsGoodsPicItemVm == variableId) {
        this.bsDetailsGoodsPicItemVm = (SHGoodsDetailsPicItemVm) variable;
        // invalidateAll both sets the dirty bit and schedules the pass that loads the new picture.
        invalidateAll();
        notifyPropertyChanged(BR.bsDetailsGoodsPicItemVm);
        return true;
    }
    return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications mark the row; other field ids return false.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    SHGoodsDetailsPicItemVm vm = this.bsDetailsGoodsPicItemVm;
    ObservableField<String> picUrl = vm == null ? null : vm.picUrl;
    // With no model the registration is cleared and a null URL is handed to the loader.
    updateRegistration(0, picUrl);
    ImageBindingAdapters.setImageUri(this.picView, picUrl == null ? null : picUrl.get(), (android.graphics.drawable.Drawable) null, 0, 0, 0, 0);
}
}
