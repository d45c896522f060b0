/*
 * Connects the bank service detail view model to its layout: a toolbar, a root LinearLayout and a
 * RecyclerView named itemList that is fed the view model's items through its itemBinding. Three
 * triggers mark the binding dirty and request a rebind: setBankServiceVM, invalidateAll, and a
 * BR._all change on the observed items list. executeBindings takes and clears the bits under the
 * object lock, re-registers the current list in slot 0 and rebuilds the adapter. The variable id
 * is BR.bankServiceVM even though the value is stored in bankServiceDetailVM.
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
import com.zendefen.xykmodule.viewmodel.XYKBankServiceDetailViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceDetailItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityBankServiceDetailBindingImpl extends ActivityBankServiceDetailBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The toolbar is looked up by view id into slot 2, while slots 0 and 1 are tagged views.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 2);
    }
    // views
    private final LinearLayout contentLayout;
    private final RecyclerView itemList;

    // stateFields
    private long dirtyFlags = -1L;

    public ActivityBankServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots in all: 0 is the root layout, 1 is itemList and 2 is the toolbar passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ActivityBankServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, 0, is used for the items list.
        super(bindingComponent, root, 1
            , (BaseToolBar) bindings[2]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.itemList = (RecyclerView) bindings[1];
        // Clears the locating tag now that the field refers to the view.
        this.itemList.setTag(null);

        setRootTag(root);
        // Guarantees an initial bind, so itemList receives an adapter call even while no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, 0x2 the view-model bit and 0x1 the list-change bit.
            // Assignment replaces the starting -1L and any narrower bits.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any of the three bits remain unconsumed by
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the BR.bankServiceVM id is accepted here; the cast fails if the value is not a
        // detail view model.
        if (BR.bankServiceVM == variableId) {
            setBankServiceVM((XYKBankServiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankServiceVM(XYKBankServiceDetailViewModel BankServiceVM) {
        this.bankServiceDetailVM = BankServiceVM;
        synchronized(this) {
            // Marks the view model as changed, so the next pass reads items and itemBinding again
            // from the new instance.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bankServiceVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered by updateRegistration(0, …) in executeBindings.
                return onChangeBankServiceVMDataList((ObservableList<XYKBankServiceDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankServiceVMDataList(ObservableList<XYKBankServiceDetailItemViewModel> BankServiceVMDataList, int fieldId) {
        // A BR._all notification sets bit 0x1 and returns true so a rebind is scheduled; any other
        // field id is ignored.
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
            // Taking and zeroing the bits in one locked step means bits set after this point wait
            // for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        XYKBankServiceDetailViewModel bankServiceVM = this.bankServiceDetailVM;
        OnItemBind<XYKBankServiceDetailItemViewModel> bankServiceVMItemBinding = null;
        ObservableList<XYKBankServiceDetailItemViewModel> bankServiceVMDataList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the view model is null, the list and item binding stay null.
                if (bankServiceVM != null) {
                    // read BankServiceVM.itemBinding
                    bankServiceVMItemBinding = bankServiceVM.itemBinding;
                    // read BankServiceVM.items
                    bankServiceVMDataList = bankServiceVM.items;
                }
                // Re-registering here moves the listener from the previous list to the new one, or
                // drops it for null.
                updateRegistration(0, bankServiceVMDataList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Every dirty bit leads here, since all three fall inside the 0x7 mask; a list change
            // alone therefore rebuilds the adapter with the same data.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, BindingCollectionAdapters.toItemBinding(bankServiceVMItemBinding), bankServiceVMDataList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
}
