/*
 * Connects the card strategy view model to its layout: a toolbar, a swipe refresh layout, a root
 * ConstraintLayout and a strategy list whose adapter comes from strategyItems and
 * strategyItemBinding. setStrategyVM, invalidateAll and a BR._all change of the observed strategy
 * items each set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the object lock, moves the slot 0 listener to the current list and re-applies the adapter.
 * All three bits lead to the same adapter update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.view.BaseToolBar;
import com.bridenia.lib.view.ShapeRecyclerView;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKCardStrategyViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKStrategyItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityCardStrategyBindingImpl extends ActivityCardStrategyBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The toolbar and swipe refresh layout are found by view id into slots 2 and 3.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.swipe_refresh, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final ShapeRecyclerView strategyList;

    // stateFields
    private long dirtyFlags = -1L;

    public ActivityCardStrategyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout and 1 the strategy list, both found by tag, plus the
        // two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ActivityCardStrategyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is reserved for the strategy items list.
        super(bindingComponent, root, 1
            , (SuperSwipeRefreshLayout) bindings[3]
            , (BaseToolBar) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strategyList = (ShapeRecyclerView) bindings[1];
        // Clears the tag that was used to find the strategy list.
        this.strategyList.setTag(null);

        setRootTag(root);
        // Schedules the first bind, which sets the adapter even while strategyVM is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is full refresh, 0x2 the view model and 0x1 a change to the items list;
            // assignment replaces the initial -1L and any narrower bits.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any of the three bits are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.strategyVM is accepted; any other id returns false.
        if (BR.strategyVM == variableId) {
            setStrategyVM((XYKCardStrategyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrategyVM(XYKCardStrategyViewModel StrategyVM) {
        this.strategyVM = StrategyVM;
        synchronized(this) {
            // A new view model, including null, forces the list and item binding to be read again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.strategyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the strategy items list registered in executeBindings.
                return onChangeStrategyVMDataList((ObservableList<XYKStrategyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStrategyVMDataList(ObservableList<XYKStrategyItemViewModel> StrategyVMDataList, int fieldId) {
        // Only BR._all counts as a change; returning true causes a rebind to be scheduled.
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
            // Taking and clearing under one lock keeps bits that arrive during the update for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        XYKCardStrategyViewModel strategyVM = this.strategyVM;
        OnItemBind<XYKStrategyItemViewModel> strategyVMItemBinding = null;
        ObservableList<XYKStrategyItemViewModel> strategyVMDataList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the list and item binding remain null.
                if (strategyVM != null) {
                    // read StrategyVM.strategyItemBinding
                    strategyVMItemBinding = strategyVM.strategyItemBinding;
                    // read StrategyVM.strategyItems
                    strategyVMDataList = strategyVM.strategyItems;
                }
                // Moves the slot 0 listener to the current strategy items, or removes it when they
                // are null.
                updateRegistration(0, strategyVMDataList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Any bit within 0x7 rebuilds the adapter; for example, a list change (0x1) calls
            // setAdapter again with the same list and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.strategyList, BindingCollectionAdapters.toItemBinding(strategyVMItemBinding), strategyVMDataList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
}
