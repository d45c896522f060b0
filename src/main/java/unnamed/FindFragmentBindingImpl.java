/*
 * Binds sh_fragment_find to an SHFindViewModel and keeps its recycler view's adapter in step with
 * the view model's items. Bit 0x1 in mDirtyFlags marks an items change, bit 0x2 a new view model
 * and bit 0x4 a full invalidation, and each one leads to executeBindings through requestRebind.
 * That pass re-registers the items list in local slot 0 and resets the adapter from itemBinding
 * and items. Only the 0x4 case also calls addItemDecoration.
 */
package unnamed;

import android.view.View;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

public class FindFragmentBindingImpl extends FindFragmentBinding  {
/**
 * Starts with all bits set until the constructor's invalidateAll writes 0x4; it is always accessed
 * under the instance lock.
 */
private long mDirtyFlags = -1L;
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
sViewsWithIds.put(R.id.swipe_refresh, 2);
}
// views
private final androidx.recyclerview.widget.RecyclerView recyclerView;
private final android.widget.LinearLayout linearLayout;

public FindFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root LinearLayout, 1 the recycler view and 2 swipe_refresh.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private FindFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout) bindings[2]
        );
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Writes 0x4, the only bit that adds the item decoration, so each call to
            // invalidateAll runs that step again. Setting a view model alone does not.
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

@Override
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, and a value of the wrong type fails the cast with
    // ClassCastException.
    if (BR.fwFragmentVm == variableId) {
        setFwFragmentVm((com.zendefen.shmodule.viewmodel.SHFindViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public void setFwFragmentVm(com.zendefen.shmodule.viewmodel.SHFindViewModel FwFragmentVm) {
    this.fwFragmentVm = FwFragmentVm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fwFragmentVm);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeFwFragmentVmItems((androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHFindItemVm>) object, fieldId);
    }
    return false;
}
private boolean onChangeFwFragmentVmItems(androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHFindItemVm> FwFragmentVmItems, int fieldId) {
    // Any field id other than BR._all returns false and requests no rebind.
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
        // Clearing under the lock keeps any bit set during this pass for the next one.
        mDirtyFlags = 0;
    }
    // fwFragmentVm.itemBinding
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zendefen.shmodule.viewmodel.item.SHFindItemVm> fwFragmentVmItemBinding = null;
    // fwFragmentVm
    com.zendefen.shmodule.viewmodel.SHFindViewModel fwFragmentVm = this.fwFragmentVm;
    // fwFragmentVm.items
    androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHFindItemVm> fwFragmentVmItems = null;
    // fwFragmentVm != null
    boolean fwFragmentVmJavaLangObjectNull = false;


    fwFragmentVmJavaLangObjectNull = (fwFragmentVm) != (null);
    // A null view model leaves both locals null: slot 0 is unregistered and the adapter receives
    // nulls.
    if (fwFragmentVmJavaLangObjectNull) {


        fwFragmentVmItemBinding = fwFragmentVm.itemBinding;
        fwFragmentVmItems = fwFragmentVm.items;
    }
    // For example, an items change sets 0x1, and 0x1 & 0x7 = 1, so both the registration and the
    // adapter are refreshed.
    if ((dirtyFlags & 0x7L) != 0) {
        updateRegistration(0, fwFragmentVmItems);
    }
    // Runs only when 0x4 is set. A pass caused by 0x2 alone skips it, because 0x2 & 0x4 = 0. The
    // 16 is passed as is to the view model's static addItemDecoration.
    if ((dirtyFlags & 0x4L) != 0) {
            com.zendefen.shmodule.viewmodel.SHFindViewModel.addItemDecoration(this.recyclerView, 16);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // Runs after updateRegistration, so the adapter receives the same list that slot 0 now
            // observes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, fwFragmentVmItemBinding, fwFragmentVmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
}
}
