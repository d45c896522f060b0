/*
 * Fills one photograph row from its item view model and rebinds the entire row on any change.
 * Setting the view model, or any change to the title, subtitle or tags field, sets the single
 * dirty bit and requests a rebind. executeBindings then rereads all three fields, re-registers
 * them in slots 0 to 2, and pushes their values and the open command to the views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.bean.SHPhotographBean;
import com.zendefen.shmodule.viewmodel.item.SHPhotographItemVm;

import java.util.List;

/**
 * Binds sh_item_photograph to an SHPhotographItemVm: title, HTML subtitle, up to three tags, and a tap
 * that opens the tutorial page. Any change rebinds the whole row.
 */
public class PhotographItemBindingImpl extends androidx.databinding.ViewDataBinding {
/**
 * The -1 is replaced by 0x1 in the constructor, and only that bit is used afterwards.
 */
private long mDirtyFlags = -1L;
// views
private final android.widget.LinearLayout itemLayout;
private final android.widget.TextView titleText;
private final android.widget.TextView subtitleText;
private final android.widget.LinearLayout tagLayout;
// variables
private SHPhotographItemVm wpPhotoItemVM;

public PhotographItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
}
private PhotographItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields: title, subtitle and tags.
    super(bindingComponent, root, 3);
    this.itemLayout = (android.widget.LinearLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[2];
    this.subtitleText.setTag(null);
    this.tagLayout = (android.widget.LinearLayout) bindings[3];
    this.tagLayout.setTag(null);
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
    if (BR.wpPhotoItemVM == variableId) {
        this.wpPhotoItemVM = (SHPhotographItemVm) variable;
        // A new view model marks the whole row dirty rather than setting a separate variable bit.
        invalidateAll();
        notifyPropertyChanged(BR.wpPhotoItemVM);
        return true;
    }
    return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number is ignored: a change in any of the three observed fields dirties the whole
    // row.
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
    SHPhotographItemVm vm = this.wpPhotoItemVM;
    ObservableField<String> title = vm == null ? null : vm.title;
    ObservableField<String> subtitle = vm == null ? null : vm.subtitle;
    ObservableField<List<SHPhotographBean.DataBean.TagsBean>> tags = vm == null ? null : vm.tags;
    // Registering a null field, as happens with no view model, drops the listener that slot held.
    updateRegistration(0, title);
    updateRegistration(1, subtitle);
    updateRegistration(2, tags);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title == null ? null : title.get());
    LayoutHelper.setHtmlText(this.subtitleText, subtitle == null ? null : subtitle.get());
    LayoutHelper.setTagList(this.tagLayout, tags == null ? null : tags.get());
    // The click is rebound on each pass; with no view model a null command is passed.
    ClickBindingAdapter.onClickCommand(this.itemLayout, vm == null ? null : vm.openWebCommand, false);
}
}
