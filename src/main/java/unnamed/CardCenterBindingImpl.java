/*
 * Binds the card center layout to its view model. The constructor maps the layout's views into a
 * nine-slot array, hands six of them to the base class, keeps three itself and marks everything
 * dirty. Setting the model, or a change in one of three observed values (the selection list, the
 * hot list, the empty flag), ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock. It rereads only the parts whose bits are set, moves
 * observers onto the current objects and pushes the results into the views. Bits set by several
 * changes before a pass are handled by that one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKCardCenterViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;

public class CardCenterBindingImpl extends CardCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views found by id, slots 5 to 8. Slots 0 to 4 are filled
     * from views tagged in the layout, which is why the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_title, 5);
        sViewsWithIds.put(R.id.xyk_header, 6);
        sViewsWithIds.put(R.id.xyk_clear_selection, 7);
        sViewsWithIds.put(R.id.selection_drop_menu, 8);
    }
    // views
    private final com.bridenia.lib.view.ShapeLinearLayout hotLayout;
    private final androidx.recyclerview.widget.RecyclerView hotListView;
    private final androidx.recyclerview.widget.RecyclerView selectionListView;

    public CardCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 sizes the array for slots 0 to 8. Slot 0 is the root, which the base class receives as
        // swipeRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, local ids 0 to 2. The arguments follow the base
        // constructor's order: slot 6 becomes header and slot 1 becomes emptyHint.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.zendefen.xykmodule.widget.dropmenu.SimpleDropMenu) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.bridenia.lib.view.ShapeTextView) bindings[7]
            , (com.bridenia.lib.view.ShapeLinearLayout) bindings[6]
            , (com.bridenia.lib.view.ShapeLinearLayout) bindings[1]
            );
        this.hotLayout = (com.bridenia.lib.view.ShapeLinearLayout) bindings[2];
        this.hotLayout.setTag(null);
        this.hotListView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.hotListView.setTag(null);
        this.selectionListView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.selectionListView.setTag(null);
        // swipeRefresh and emptyHint are bound views too, so their mapping tags are cleared
        // like the private ones.
        this.swipeRefresh.setTag(null);
        this.emptyHint.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass runs every branch even
        // with no model. With a null model the empty flag unboxes to false: hotLayout and
        // emptyHint become GONE, selectionListView becomes VISIBLE, and both adapters are set with
        // null lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 selectionList, 0x2 hotList, 0x4 isSelectionEmpty, 0x8 model
                // replaced, 0x10 full rebind. 0x10 is in every mask used in executeBindings(), so assigning is
                // enough.
                mDirtyFlags = 0x10L;
        }
        // Schedules a pass instead of binding immediately, so further changes before it runs join
        // the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.cardCenterVm is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException, while null is accepted and clears the model.
        if (BR.cardCenterVm == variableId) {
            setCardCenterVm((XYKCardCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardCenterVm(XYKCardCenterViewModel CardCenterVm) {
        // The field is assigned before the bit is set, so a pass triggered by that bit reads the
        // new model.
        this.cardCenterVm = CardCenterVm;
        synchronized(this) {
            // 0x8 lies in all three masks 0x1a, 0x19 and 0x1c. A new model therefore rereads both
            // lists, both item bindings and the empty flag.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners registered on this binding that the variable changed.
        notifyPropertyChanged(BR.cardCenterVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings(). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                // These casts rely on each id being registered with the matching object type in
                // executeBindings.
                return onChangeCardCenterVmSelectionList((androidx.databinding.ObservableList<XYKCardViewModel>) object, fieldId);
            case 1 :
                return onChangeCardCenterVmHotList((androidx.databinding.ObservableList<XYKCardViewModel>) object, fieldId);
            case 2 :
                return onChangeCardCenterVmIsSelectionEmpty((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardCenterVmSelectionList(androidx.databinding.ObservableList<XYKCardViewModel> CardCenterVmSelectionList, int fieldId) {
        // Only a notification carrying BR._all sets bit 0x1. Any other field id returns false,
        // which tells the base class that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardCenterVmHotList(androidx.databinding.ObservableList<XYKCardViewModel> CardCenterVmHotList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardCenterVmIsSelectionEmpty(androidx.databinding.ObservableField<Boolean> CardCenterVmIsSelectionEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass sets fresh bits for the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<XYKCardViewModel> cardCenterVmSelectionList = null;
        // The model is read once into a local, so the whole pass works on one model even if the
        // setter runs meanwhile.
        com.zendefen.xykmodule.viewmodel.XYKCardCenterViewModel cardCenterVm = this.cardCenterVm;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel> cardCenterVmSelectionItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> cardCenterVmIsSelectionEmpty = null;
        int cardCenterVmIsSelectionEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<XYKCardViewModel> cardCenterVmHotList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel> cardCenterVmHotItemBinding = null;
        java.lang.Boolean cardCenterVmIsSelectionEmptyGet = null;
        boolean safeUnboxCardCenterVmIsSelectionEmptyGet = false;
        int cardCenterVmIsSelectionEmptyViewGONEViewVISIBLE = 0;

        // 0x1f covers all five input bits. With none of them set, nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x1a is hot list, model and full rebind. For example, a hot list change
                // sets only 0x2: 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 & 0x1c are zero,
                // so only the hot adapter is reset.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (cardCenterVm != null) {
                            // read cardCenterVm.hotItems
                            cardCenterVmHotList = cardCenterVm.hotItems;
                            // read cardCenterVm.hotItemBinding
                            cardCenterVmHotItemBinding = cardCenterVm.hotItemBinding;
                        }
                        // Runs even when the model is null, so the observer on a previous model's
                        // list is dropped instead of left attached.
                        updateRegistration(1, cardCenterVmHotList);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (cardCenterVm != null) {
                            // read cardCenterVm.cardItems
                            cardCenterVmSelectionList = cardCenterVm.cardItems;
                            // read cardCenterVm.cardItemBinding
                            cardCenterVmSelectionItemBinding = cardCenterVm.cardItemBinding;
                        }
                        updateRegistration(0, cardCenterVmSelectionList);


                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (cardCenterVm != null) {
                            // read cardCenterVm.isEmpty
                            cardCenterVmIsSelectionEmpty = cardCenterVm.isEmpty;
                        }
                        updateRegistration(2, cardCenterVmIsSelectionEmpty);


                        // A null field or a null value leaves the Boolean null, and safeUnbox then
                        // turns it into false.
                        if (cardCenterVmIsSelectionEmpty != null) {
                            // read cardCenterVm.isSelectionEmpty.get()
                            cardCenterVmIsSelectionEmptyGet = cardCenterVmIsSelectionEmpty.get();
                        }


                        // read ViewDataBinding.safeUnbox(cardCenterVm.isSelectionEmpty.get())
                        safeUnboxCardCenterVmIsSelectionEmptyGet = ViewDataBinding.safeUnbox(cardCenterVmIsSelectionEmptyGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(safeUnboxCardCenterVmIsSelectionEmptyGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        } else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(cardCenterVm.isSelectionEmpty.get()) ? View.VISIBLE : View.GONE
                        cardCenterVmIsSelectionEmptyViewVISIBLEViewGONE = ((safeUnboxCardCenterVmIsSelectionEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewDataBinding.safeUnbox(cardCenterVm.isSelectionEmpty.get()) ? View.GONE : View.VISIBLE
                        cardCenterVmIsSelectionEmptyViewGONEViewVISIBLE = ((safeUnboxCardCenterVmIsSelectionEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Empty true shows hotLayout and emptyHint and hides selectionListView. Empty false or
        // null does the reverse. hotListView is never hidden here.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two visibility values are always opposites, so after this block exactly one of
            // hotLayout and selectionListView is visible.
            this.hotLayout.setVisibility(cardCenterVmIsSelectionEmptyViewVISIBLEViewGONE);
            this.selectionListView.setVisibility(cardCenterVmIsSelectionEmptyViewGONEViewVISIBLE);
            this.emptyHint.setVisibility(cardCenterVmIsSelectionEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // toItemBinding wraps the model's OnItemBind. The nulls for adapter, item ids,
                // view holder factory and differ config leave those choices to
                // BindingRecyclerViewAdapters.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotListView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(cardCenterVmHotItemBinding),
                    cardCenterVmHotList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Same adapter setup as the hot list, for the selection list and its item binding.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.selectionListView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(cardCenterVmSelectionItemBinding),
                    cardCenterVmSelectionList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
