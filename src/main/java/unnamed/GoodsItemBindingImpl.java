/*
 * Connects a goods row to its item view model. setVariable stores the model and invalidates, and a
 * whole-value change on any of five observed string fields sets the single dirty bit.
 * executeBindings then re-registers all five fields, writes the picture, title, price, old price
 * and subtitle, and attaches the tap command. A null model turns every value and the command into
 * null instead of ending the pass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHGoodsItemVm;

/**
 * Binds sh_item_goods to an SHGoodsItemVm: picture, title, price, struck-through old price, subtitle, and a tap
 * that opens the detail. Any change rebinds the whole row.
 */
public class GoodsItemBindingImpl extends androidx.databinding.ViewDataBinding {
private long mDirtyFlags = -1L;
// views
private final android.widget.LinearLayout itemLayout;
private final android.widget.ImageView imageView;
private final android.widget.TextView titleText;
private final android.widget.TextView priceText;
private final android.widget.TextView oldPriceText;
private final android.widget.TextView subtitleText;
// variables
private SHGoodsItemVm bsItemVm;

public GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
}
private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed fields in slots 0 to 4: image URL, title, price, old price and subtitle.
    super(bindingComponent, root, 5);
    this.itemLayout = (android.widget.LinearLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    this.priceText = (android.widget.TextView) bindings[3];
    this.priceText.setTag(null);
    this.oldPriceText = (android.widget.TextView) bindings[4];
    this.oldPriceText.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[5];
    this.subtitleText.setTag(null);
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
    if (BR.bsItemVm == variableId) {
        this.bsItemVm = (SHGoodsItemVm) variable;
        // invalidateAll sets the bit and requests the pass, so the new model is drawn on the next
        // pass.
        invalidateAll();
        notifyPropertyChanged(BR.bsItemVm);
        return true;
    }
    return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all marks the row dirty; other field ids return false.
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
    SHGoodsItemVm vm = this.bsItemVm;
    ObservableField<String> imgUrl = vm == null ? null : vm.imgUrl;
    ObservableField<String> title = vm == null ? null : vm.title;
    ObservableField<String> price = vm == null ? null : vm.price;
    ObservableField<String> oldPrice = vm == null ? null : vm.oldPrice;
    ObservableField<String> subtitle = vm == null ? null : vm.subtitle;
    // Registered even when null, which removes listeners from a previous model's fields.
    updateRegistration(0, imgUrl);
    updateRegistration(1, title);
    updateRegistration(2, price);
    updateRegistration(3, oldPrice);
    updateRegistration(4, subtitle);
    ImageBindingAdapters.setImageUri(this.imageView, imgUrl == null ? null : imgUrl.get(), (android.graphics.drawable.Drawable) null, 0, 0, 0, 0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title == null ? null : title.get());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price == null ? null : price.get());
    // The old price goes through SHGoodsItemVm's static setText rather than
    // TextViewBindingAdapter, so any special formatting for it lives in that method.
    SHGoodsItemVm.setText(this.oldPriceText, oldPrice == null ? null : oldPrice.get());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle == null ? null : subtitle.get());
    // Re-attached on every pass; with no model the row receives a null command.
    ClickBindingAdapter.onClickCommand(this.itemLayout, vm == null ? null : vm.detailCommand, false);
}
}
