/*
 * Connects a one-view label row to its item view model. Setting the model calls invalidateAll, and
 * a whole-value change on the observed label field sets the single dirty bit. executeBindings then
 * re-registers the label field and writes its text. A missing model is tolerated by passing null.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsLabelItemVm;

/**
 * Binds sh_item_goods_detail_label, a single TextView, to the label of an SHGoodsDetailsLabelItemVm.
 */
public class GoodsDetailLabelItemBindingImpl extends androidx.databinding.ViewDataBinding {
private long mDirtyFlags = -1L;
// views
private final android.widget.TextView labelText;
// variables
private SHGoodsDetailsLabelItemVm bsDetailsLabelItemVm;

public GoodsDetailLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot: the root view is the label TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
}
private GoodsDetailLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.labelText = (android.widget.TextView) bindings[0];
    this.labelText.setTag(null);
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
    if (BR.bsDetailsLabelItemVm == variableId) {
        this.bsDetailsLabelItemVm = (SHGoodsDetailsLabelItemVm) variable;
        // invalidateAll both marks the row dirty and requests the pass.
        invalidateAll();
        notifyPropertyChanged(BR.bsDetailsLabelItemVm);
        return true;
    }
    return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value notifications count; any other field id returns false so the change is
    // reported as unused.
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
    SHGoodsDetailsLabelItemVm vm = this.bsDetailsLabelItemVm;
    ObservableField<String> label = vm == null ? null : vm.label;
    // This runs with null too, which drops the listener on an old model's label, and the text
    // adapter then receives null.
    updateRegistration(0, label);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label == null ? null : label.get());
}
}
