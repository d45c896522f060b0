/*
 * Binds the process query layout to its view model. The constructor maps five views, passes three
 * to the base class, keeps the root layout and the recycler view, and marks a full rebind. A new
 * model, or a change in the observed bank list, ORs a bit into mDirtyFlags and requests a pass.
 * executeBindings clears the bits under the lock and rereads the list and its item binding
 * whenever any bit is set. It adds the item decoration only on a full rebind, then resets the
 * recycler view's adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKProcessQueryViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKBankViewModel;

public class ProcessQueryBindingImpl extends ProcessQueryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 are found by view id. Slots 0 and 1, the root layout and the recycler view,
        // come from layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.xyk_layout_notify, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ProcessQueryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 sizes the array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProcessQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields. Its only id, 0, is processQueryVM.dataList,
        // registered in executeBindings().
        super(bindingComponent, root, 1
            , (com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout) bindings[3]
            , (com.bridenia.lib.view.BaseToolBar) bindings[2]
            , (com.bridenia.lib.view.ShapeLinearLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4, so the first pass adds the
        // decoration, registers the list and sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 list changed, 0x2 model replaced, 0x4 full rebind. Assigning rather
                // than ORing is enough because 0x4 lies in both masks executeBindings tests.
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
        if (BR.processQueryVM == variableId) {
            setProcessQueryVM((XYKProcessQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcessQueryVM(XYKProcessQueryViewModel ProcessQueryVM) {
        this.processQueryVM = ProcessQueryVM;
        synchronized(this) {
            // 0x2 is inside mask 0x7 but not 0x4. A new model therefore rereads the list and
            // resets the adapter without adding another decoration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.processQueryVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProcessQueryVMDataList((androidx.databinding.ObservableList<XYKBankViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcessQueryVMDataList(androidx.databinding.ObservableList<XYKBankViewModel> ProcessQueryVMDataList, int fieldId) {
        // Only a BR._all notification sets bit 0x1, and any other field id returns false, so no
        // rebind follows.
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
        // Copying and zeroing the flags in one locked step makes a change during the pass set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<XYKBankViewModel> processQueryVMDataList = null;
        com.zendefen.xykmodule.viewmodel.XYKProcessQueryViewModel processQueryVM = this.processQueryVM;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.zendefen.xykmodule.viewmodel.item.XYKBankViewModel> processQueryVMBankItemBinding = null;

        // Any of the three bits rereads both values. For example, a list change sets 0x1, and 0x1
        // & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {





                if (processQueryVM != null) {
                    // read processQueryVM.bankItems
                    processQueryVMDataList = processQueryVM.bankItems;
                    // read processQueryVM.bankItemBinding
                    processQueryVMBankItemBinding = processQueryVM.bankItemBinding;
                }
                // Runs even with a null model, so an observer left on a previous model's list is
                // removed.
                updateRegistration(0, processQueryVMDataList);


        }
        // Runs only when 0x4 is set, so a model or list change does not repeat the decoration.
        if ((dirtyFlags & 0x4L) != 0) {

                RecyclerViewDecorations.addItemDecoration(this.recyclerView, 10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Nulls for adapter, item ids, view holder factory and differ config leave those
                // choices to BindingRecyclerViewAdapters.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(processQueryVMBankItemBinding),
                    processQueryVMDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
