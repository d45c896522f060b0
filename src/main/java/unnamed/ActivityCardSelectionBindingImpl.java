/*
 * Connects the card selection view model to its screen. Three observed values drive it: the
 * selection card list, the hot card list and an isEmpty flag, each held in its own observable slot
 * with its own dirty bit, next to bits for setting the view model (0x8) and for a full refresh
 * (0x10). executeBindings uses masks to update only the affected part: it rebuilds the selection
 * list adapter, rebuilds the hot list adapter, or switches visibility between the hot layout plus
 * empty hint and the selection list. Setting the view model or invalidating touches all three
 * parts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridenia.lib.view.BaseToolBar;
import com.bridenia.lib.view.ShapeLinearLayout;
import com.bridenia.lib.view.ShapeTextView;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKCardSelectionViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;
import com.zendefen.xykmodule.widget.dropmenu.SimpleDropMenu;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityCardSelectionBindingImpl extends ActivityCardSelectionBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 9 are resolved by view id: swipe refresh, clear selection, the selection and bank
     * drop menus, and the toolbar.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.swipe_refresh, 5);
        viewIds.put(R.id.xyk_clear_selection, 6);
        viewIds.put(R.id.selection_drop_menu, 7);
        viewIds.put(R.id.bank_drop_menu, 8);
        viewIds.put(R.id.toolbar, 9);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final ShapeLinearLayout hotLayout;
    private final RecyclerView hotListView;
    private final RecyclerView selectionListView;

    // stateFields
    private long dirtyFlags = -1L;

    public ActivityCardSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots in all; 0 to 4 are tagged views: the root, the empty hint, the hot layout, the
        // hot list and the selection list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private ActivityCardSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the selection list, 1 is the isEmpty field and 2 is the hot
        // list.
        super(bindingComponent, root, 3
            , (SimpleDropMenu) bindings[8]
            , (SimpleDropMenu) bindings[7]
            , (SwipeRefreshLayout) bindings[5]
            , (BaseToolBar) bindings[9]
            , (ShapeTextView) bindings[6]
            , (ShapeLinearLayout) bindings[1]
            );
        // Each tag-located view has its tag cleared once it is stored in a field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotLayout = (ShapeLinearLayout) bindings[2];
        this.hotLayout.setTag(null);
        this.hotListView = (RecyclerView) bindings[3];
        this.hotListView.setTag(null);
        this.selectionListView = (RecyclerView) bindings[4];
        this.selectionListView.setTag(null);
        // emptyHint was also found by tag (slot 1), so its tag is cleared here even though the
        // superclass holds the field.
        this.emptyHint.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is full refresh; the lower bits are 0x1 selection list, 0x2 isEmpty, 0x4 hot
            // list and 0x8 view model. Assignment replaces the initial -1L during construction.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.cardSelectionVM.
        if (BR.cardSelectionVM == variableId) {
            setCardSelectionVM((XYKCardSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardSelectionVM(XYKCardSelectionViewModel CardSelectionVM) {
        this.cardSelectionVM = CardSelectionVM;
        synchronized(this) {
            // Bit 0x8 falls in all three masks (0x19, 0x1a, 0x1c), so a new view model refreshes
            // both lists and the visibility.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardSelectionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by slot number as assigned in executeBindings' updateRegistration
                // calls.
                return onChangeCardSelectionVMSelectionList((ObservableList<XYKCardViewModel>) object, fieldId);
            case 1 :
                return onChangeCardSelectionVMIsSelectionEmpty((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCardSelectionVMHotList((ObservableList<XYKCardViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardSelectionVMSelectionList(ObservableList<XYKCardViewModel> CardSelectionVMSelectionList, int fieldId) {
        // A full change of the selection list sets 0x1, which only the 0x19 mask sees.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSelectionVMIsSelectionEmpty(ObservableField<Boolean> CardSelectionVMIsSelectionEmpty, int fieldId) {
        // A change to isEmpty sets 0x2, which only triggers the visibility update.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSelectionVMHotList(ObservableList<XYKCardViewModel> CardSelectionVMHotList, int fieldId) {
        // A full change of the hot list sets 0x4, so only the hot list adapter is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        XYKCardSelectionViewModel cardSelectionVM = this.cardSelectionVM;
        int cardSelectionVMSelectionListViewVISIBLEViewGONE = 0;
        OnItemBind<XYKCardViewModel> cardSelectionVMHotListItemBinding = null;
        ObservableList<XYKCardViewModel> cardSelectionVMSelectionList = null;
        ObservableField<Boolean> cardSelectionVMIsEmpty = null;
        boolean cardSelectionVMIsSelectionEmpty = false;
        ObservableList<XYKCardViewModel> cardSelectionVMHotList = null;
        int cardSelectionVMIsSelectionEmptyViewVISIBLEViewGONE = 0;
        OnItemBind<XYKCardViewModel> cardSelectionVMSelectionListItemBinding = null;

        // 0x1f covers all five bits; with none set, nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is full refresh, view model or selection list change. For example, a flag value
            // of 0x1 gives 0x1 & 0x19 = 0x1, so the selection list is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                // A null view model leaves the list and item binding null.
                if (cardSelectionVM != null) {
                    // read CardSelectionVM.cardItemBinding
                    cardSelectionVMSelectionListItemBinding = cardSelectionVM.cardItemBinding;
                    // read CardSelectionVM.cardItems
                    cardSelectionVMSelectionList = cardSelectionVM.cardItems;
                }
                // Moves the slot 0 listener to the current selection list, or removes it when
                // null.
                updateRegistration(0, cardSelectionVMSelectionList);
            }
            // 0x1a selects full refresh, view model or isEmpty change. For example, 0x2 & 0x1a =
            // 0x2, while a hot list change (0x4) gives 0x4 & 0x1a = 0, so visibility is left
            // alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (cardSelectionVM != null) {
                    // read CardSelectionVM.isEmpty
                    cardSelectionVMIsEmpty = cardSelectionVM.isEmpty;
                }
                updateRegistration(1, cardSelectionVMIsEmpty);
                // A null field or a null value unboxes to false, which shows the selection list
                // and hides the hot layout and empty hint.
                cardSelectionVMIsSelectionEmpty = ViewDataBinding.safeUnbox(cardSelectionVMIsEmpty != null ? cardSelectionVMIsEmpty.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(cardSelectionVMIsSelectionEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read !CardSelectionVM.isEmpty ? VISIBLE : GONE
                cardSelectionVMSelectionListViewVISIBLEViewGONE = ((cardSelectionVMIsSelectionEmpty) ? (View.GONE) : (View.VISIBLE));
                // read CardSelectionVM.isEmpty ? VISIBLE : GONE
                cardSelectionVMIsSelectionEmptyViewVISIBLEViewGONE = ((cardSelectionVMIsSelectionEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c selects full refresh, view model or hot list change.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (cardSelectionVM != null) {
                    // read CardSelectionVM.hotItemBinding
                    cardSelectionVMHotListItemBinding = cardSelectionVM.hotItemBinding;
                    // read CardSelectionVM.hotItems
                    cardSelectionVMHotList = cardSelectionVM.hotItems;
                }
                // Keeps slot 2 listening to whichever hot list the view model currently holds.
                updateRegistration(2, cardSelectionVMHotList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // hotLayout and emptyHint share the isEmpty result and selectionListView gets
            // the opposite, so only one side shows.
            this.hotLayout.setVisibility(cardSelectionVMIsSelectionEmptyViewVISIBLEViewGONE);
            this.selectionListView.setVisibility(cardSelectionVMSelectionListViewVISIBLEViewGONE);
            this.emptyHint.setVisibility(cardSelectionVMIsSelectionEmptyViewVISIBLEViewGONE);
        }
        // The hot list adapter is rebuilt only for the 0x1c bits, so a selection list change
        // leaves it untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.hotListView, BindingCollectionAdapters.toItemBinding(cardSelectionVMHotListItemBinding), cardSelectionVMHotList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // The selection list adapter is rebuilt only for the 0x19 bits; an isEmpty change alone
        // only toggles visibility and keeps the current adapter.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.selectionListView, BindingCollectionAdapters.toItemBinding(cardSelectionVMSelectionListItemBinding), cardSelectionVMSelectionList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
}
