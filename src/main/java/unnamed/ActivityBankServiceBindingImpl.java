/*
 * Connects the bank service list screen's view model to its layout: a toolbar, a root LinearLayout
 * and a RecyclerView whose adapter comes from the view model's items and itemBinding. Setting the
 * view model, calling invalidateAll, or a change reported by the observed items list each sets a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock, reads the view model, moves the list listener to the current list and
 * re-applies the adapter. Each of the three triggers ends in the same single adapter update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.bridenia.lib.view.BaseToolBar;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKBankServiceViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityBankServiceBindingImpl extends BankServiceBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the toolbar's view id to slot 2 of the bindings array, while slots 0 and 1 are the
     * views found through their binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 2);
    }
    // views
    private final LinearLayout contentLayout;
    private final RecyclerView serviceList;

    // stateFields
    private long dirtyFlags = -1L;

    public ActivityBankServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are collected from the inflated tree: 0 is the root layout, 1 the service
        // list and 2 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ActivityBankServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, which executeBindings fills with the view
        // model's items list.
        super(bindingComponent, root, 1
            , (BaseToolBar) bindings[2]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view, now that the field holds it.
        this.contentLayout.setTag(null);
        this.serviceList = (RecyclerView) bindings[1];
        this.serviceList.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass sets up the list even before a view model is
        // set; a null view model then passes null items and a null item binding to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full refresh, 0x2 comes from setBankServiceVM and 0x1 from a change to
            // the items list. Assigning rather than OR-ing drops narrower bits, which a full
            // refresh covers anyway; during construction this also replaces the initial -1L.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a list change that has not yet been bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller can tell that this layout does not
        // use it.
        if (BR.bankServiceVM == variableId) {
            setBankServiceVM((XYKBankServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankServiceVM(XYKBankServiceViewModel BankServiceVM) {
        this.bankServiceVM = BankServiceVM;
        synchronized(this) {
            // Every call marks the binding dirty, even with the same instance or null, so the
            // adapter is always re-applied on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bankServiceVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings; no other slot is used
                // here, so other ids report no change.
                return onChangeBankServiceVMDataList((ObservableList<XYKBankServiceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankServiceVMDataList(ObservableList<XYKBankServiceItemViewModel> BankServiceVMDataList, int fieldId) {
        // Only BR._all marks the list dirty. Returning true lets the base class schedule a rebind,
        // while false for other ids leaves the binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        XYKBankServiceViewModel bankServiceVM = this.bankServiceVM;
        OnItemBind<XYKBankServiceItemViewModel> bankServiceVMItemBinding = null;
        ObservableList<XYKBankServiceItemViewModel> bankServiceVMDataList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null and are passed on as null.
                if (bankServiceVM != null) {
                    // read BankServiceVM.itemBinding
                    bankServiceVMItemBinding = bankServiceVM.itemBinding;
                    // read BankServiceVM.items
                    bankServiceVMDataList = bankServiceVM.items;
                }
                // Moves the slot 0 listener to the current list, or removes it when the list is
                // null, so a list the view model no longer holds stops triggering rebinds.
                updateRegistration(0, bankServiceVMDataList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. For example, a list change alone (0x1) still calls
            // setAdapter again with the same items and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.serviceList, BindingCollectionAdapters.toItemBinding(bankServiceVMItemBinding), bankServiceVMDataList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
}
