/*
 * Binds sh_fragment_flower_base to an SHFlowerBaseVM and keeps its recycler view's adapter in step
 * with the view model's items. Bit 0x1 in mDirtyFlags marks an items change, 0x2 a new view model
 * and 0x4 a full invalidation; each one reaches executeBindings through requestRebind. That pass
 * re-registers the items list in local slot 0 and resets the adapter from itemBinding and items.
 * The constructor calls invalidateAll, so the first pass always runs.
 */
package unnamed;

import android.view.View;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

public class FlowerBaseFragmentBindingImpl extends FlowerBaseFragmentBinding  {
/**
 * All bits are set until the constructor's invalidateAll writes 0x4; the field is always read and
 * written under the instance lock.
 */
private long mDirtyFlags = -1L;
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
sViewsWithIds.put(R.id.sf_refresh_skills, 2);
}
// views
private final androidx.recyclerview.widget.RecyclerView recyclerView;
private final android.widget.LinearLayout linearLayout;

public FlowerBaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root LinearLayout, 1 the recycler view and 2 sf_refresh_skills, which
    // goes to the base class as the SmartRefreshLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private FlowerBaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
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
            // Assigns 0x4 instead of ORing, which folds any pending bits into one full pass; the
            // 0x7 masks still match it.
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
    // Other ids return false, and a value of the wrong type fails the cast with
    // ClassCastException.
    if (BR.flowerBaseVm == variableId) {
        setFlowerBaseVm((com.zendefen.shmodule.viewmodel.SHFlowerBaseVM) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public void setFlowerBaseVm(com.zendefen.shmodule.viewmodel.SHFlowerBaseVM FlowerBaseVm) {
    this.flowerBaseVm = FlowerBaseVm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.flowerBaseVm);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeFlowerBaseVmItems((androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHFlowerItemViewModel>) object, fieldId);
    }
    return false;
}
private boolean onChangeFlowerBaseVmItems(androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHFlowerItemViewModel> FlowerBaseVmItems, int fieldId) {
    // Only BR._all marks the items dirty; other field ids return false and request no rebind.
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
        // Copied and cleared under the lock, so a bit set during this pass survives for the next
        // one.
        mDirtyFlags = 0;
    }
    // flowerBaseVm != null
    boolean flowerBaseVmJavaLangObjectNull = false;
    // flowerBaseVm
    com.zendefen.shmodule.viewmodel.SHFlowerBaseVM flowerBaseVm = this.flowerBaseVm;
    // flowerBaseVm.items
    androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHFlowerItemViewModel> flowerBaseVmItems = null;
    // flowerBaseVm.itemBinding
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zendefen.shmodule.viewmodel.item.SHFlowerItemViewModel> flowerBaseVmItemBinding = null;



    flowerBaseVmJavaLangObjectNull = (flowerBaseVm) != (null);
    // A null view model keeps both locals null: slot 0 is unregistered and the adapter receives
    // nulls.
    if (flowerBaseVmJavaLangObjectNull) {


        flowerBaseVmItems = flowerBaseVm.items;
        flowerBaseVmItemBinding = flowerBaseVm.itemBinding;
    }
    // 0x7 matches any bit. For example, setFlowerBaseVm sets 0x2, and 0x2 & 0x7 = 2, so the
    // observer is moved to the new list first.
    if ((dirtyFlags & 0x7L) != 0) {
        updateRegistration(0, flowerBaseVmItems);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // Uses the list just registered in slot 0, so later changes to it set 0x1 and reach
            // this call again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, flowerBaseVmItemBinding, flowerBaseVmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
}
}
