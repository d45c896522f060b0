/*
 * Connects one flower row to its item view model. setVariable stores the model and calls
 * invalidateAll, and a whole-value change on any of the five observed fields sets the single dirty
 * bit. Either way executeBindings runs and rebinds every view. A missing view model is tolerated:
 * every field reference becomes null, the registrations are dropped, and null reaches each adapter
 * except the heart's image setter.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHFlowerItemViewModel;

/**
 * Binds sh_item_flower to an SHFlowerItemViewModel: picture, title, subtitle, description, the heart, a tap
 * that opens the article and a tap on the heart that keeps it. Any change rebinds the whole row.
 */
public class FlowerItemBindingImpl extends androidx.databinding.ViewDataBinding {
private long mDirtyFlags = -1L;
// views
private final android.widget.LinearLayout itemLayout;
private final android.widget.ImageView imageView;
private final android.widget.TextView titleText;
private final android.widget.TextView subtitleText;
private final android.widget.TextView descText;
private final android.widget.ImageView collectView;
// variables
private SHFlowerItemViewModel itemVM;

public FlowerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The two nulls mean there are no included layouts and no id-only views, so all six slots hold
    // bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
}
private FlowerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed fields in slots 0 to 4: image URL, title, subtitle, description and the
    // collected flag.
    super(bindingComponent, root, 5);
    this.itemLayout = (android.widget.LinearLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[3];
    this.subtitleText.setTag(null);
    this.descText = (android.widget.TextView) bindings[4];
    this.descText.setTag(null);
    this.collectView = (android.widget.ImageView) bindings[5];
    this.collectView.setTag(null);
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
    if (BR.itemVM == variableId) {
        this.itemVM = (SHFlowerItemViewModel) variable;
        // invalidateAll both sets the dirty bit and requests the pass, so no separate rebind call
        // is needed here.
        invalidateAll();
        notifyPropertyChanged(BR.itemVM);
        return true;
    }
    return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all, the id that a whole-value set reports, marks the row; any other id returns
    // false to report the change as unused.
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
    SHFlowerItemViewModel vm = this.itemVM;
    ObservableField<String> imgUrl = vm == null ? null : vm.imgUrl;
    ObservableField<String> title = vm == null ? null : vm.title;
    ObservableField<String> subtitle = vm == null ? null : vm.subtitle;
    ObservableField<String> desc = vm == null ? null : vm.desc;
    androidx.databinding.ObservableBoolean collected = vm == null ? null : vm.collected;
    // These calls run even with null, so the fields of a previous view model stop triggering this
    // row.
    updateRegistration(0, imgUrl);
    updateRegistration(1, title);
    updateRegistration(2, subtitle);
    updateRegistration(3, desc);
    updateRegistration(4, collected);
    // Each get is guarded because a null view model leaves the field reference null; the adapters
    // then receive null values.
    ImageBindingAdapters.setImageUri(this.imageView, imgUrl == null ? null : imgUrl.get(), (android.graphics.drawable.Drawable) null, 0, 0, 0, 0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title == null ? null : title.get());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle == null ? null : subtitle.get());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc == null ? null : desc.get());
    // The heart is updated only when the flag exists; with no view model it keeps its last image.
    if (collected != null) {
        SHFlowerItemViewModel.setSrc(this.collectView, collected);
    }
    // Both commands are re-attached on every pass; with no view model each view receives null.
    ClickBindingAdapter.onClickCommand(this.itemLayout, vm == null ? null : vm.detailCommand, false);
    ClickBindingAdapter.onClickCommand(this.collectView, vm == null ? null : vm.collectCommand, false);
}
}
