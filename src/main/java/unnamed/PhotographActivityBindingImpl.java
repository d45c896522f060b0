/*
 * Connects the photograph screen's list to its view model. setWpPhotoVM, or a change to the
 * observed items list, marks the binding dirty and asks for a rebind, and executeBindings then
 * hands the view model's item binding and items to the RecyclerView adapter helper. The flags are
 * written under the object's lock and cleared at the start of executeBindings. The rebind itself
 * always reads the current view model, whatever bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

/**
 * Binds sh_activity_photograph to an SHPhotographViewModel: its items fill the list.
 * Dirty bits: 0x1 items changed, 0x2 view model set, 0x4 full rebind.
 */
public class PhotographActivityBindingImpl extends PhotographActivityBinding {
private long mDirtyFlags = -1L;
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps the banner and refresh layout ids to slots 2 and 3 of the array mapBindings fills; slots 0
 * and 1 are the root layout and the RecyclerView.
 */
private static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
sViewsWithIds.put(R.id.banner, 2);
sViewsWithIds.put(R.id.refresh_layout, 3);
}
// views
private final android.widget.LinearLayout rootLayout;
private final androidx.recyclerview.widget.RecyclerView recyclerView;

public PhotographActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private PhotographActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, slot 0, which executeBindings ties to the items list.
    super(bindingComponent, root, 1
        , (com.stx.xhb.xbanner.XBanner) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit so the first pass binds the list even before a view model is
    // set.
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
        return mDirtyFlags != 0;
    }
}

@Override
public boolean setVariable(int variableId, Object variable)  {
    if (BR.wpPhotoVM == variableId) {
        setWpPhotoVM((com.zendefen.shmodule.viewmodel.SHPhotographViewModel) variable);
        return true;
    }
    return false;
}

@Override
public void setWpPhotoVM(com.zendefen.shmodule.viewmodel.SHPhotographViewModel WpPhotoVM) {
    this.wpPhotoVM = WpPhotoVM;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.wpPhotoVM);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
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
    com.zendefen.shmodule.viewmodel.SHPhotographViewModel wpPhotoVM = this.wpPhotoVM;
    androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHPhotographItemVm> wpPhotoVMItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zendefen.shmodule.viewmodel.item.SHPhotographItemVm> wpPhotoVMItemBinding = null;
    if (wpPhotoVM != null) {
        // read wpPhotoVM.items
        wpPhotoVMItems = wpPhotoVM.items;
        wpPhotoVMItemBinding = wpPhotoVM.itemBinding;
    }
    // Re-registers slot 0 on every pass, so replacing the list moves the listener to the new one
    // and a null list drops it.
    updateRegistration(0, wpPhotoVMItems);
    // With no view model, both the item binding and the list are passed to the adapter helper as
    // null.
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, wpPhotoVMItemBinding, wpPhotoVMItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
}
}
