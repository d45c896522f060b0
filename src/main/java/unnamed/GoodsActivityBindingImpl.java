/*
 * Binds the goods list layout to its view model. Slot 0 of a three-slot view array is the root,
 * slot 1 is the recycler view found by its tag, and slot 2 is the swipe-refresh layout found by
 * id. Three dirty bits mark the items list, the view model and a full rebind. setBsfragmentVm, the
 * list listener and invalidateAll raise these bits, and executeBindings consumes them: it re-reads
 * the items and item binding, keeps one listener on the current list and resets the recycler's
 * adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

@SuppressWarnings("unchecked")
public class GoodsActivityBindingImpl extends GoodsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only swipe_refresh is looked up by id; the recycler view in slot 1 is found through its
        // binding tag instead.
        viewsWithIds.put(R.id.swipe_refresh, 2);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.bridenia.lib.view.ShapeRecyclerView recyclerView;

    public GoodsActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private GoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 follows the view model's items list.
        super(bindingComponent, root, 1
            , (com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.bridenia.lib.view.ShapeRecyclerView) bindings[1];
        // The binding tags used to locate these views are cleared once the views are stored.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only condition under which the item decoration
                // is applied.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout does not declare
        // it.
        if (BR.bsfragmentVm == variableId) {
            setBsfragmentVm((com.zendefen.shmodule.viewmodel.SHGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBsfragmentVm(@Nullable com.zendefen.shmodule.viewmodel.SHGoodsViewModel BsfragmentVm) {
        this.bsfragmentVm = BsfragmentVm;
        synchronized(this) {
            // Raising 0x2 makes the next pass re-read items and itemBinding from the new view
            // model. notifyPropertyChanged informs observers of this binding, and requestRebind
            // schedules the pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bsfragmentVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the items list registered in executeBindings, which is
                // why this cast holds.
                return onChangeBsfragmentVmItems((androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsItemVm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBsfragmentVmItems(androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsItemVm> BsfragmentVmItems, int fieldId) {
        // Only a BR._all notification raises 0x1; returning true makes the base schedule a rebind,
        // and other field ids are ignored.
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
            // The flags are copied and cleared under the lock, so a bit raised while the views are
            // being updated survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zendefen.shmodule.viewmodel.SHGoodsViewModel bsfragmentVm = this.bsfragmentVm;
        androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsItemVm> bsfragmentVmItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zendefen.shmodule.viewmodel.item.SHGoodsItemVm> bsfragmentVmItemBinding = null;

        // 0x7 covers all three bits. Example: adding an item sets 0x1; 0x1 & 0x7 is non-zero, so
        // items and itemBinding are re-read and the adapter is reset. Meanwhile 0x1 & 0x4 is zero,
        // so the decoration is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves both locals null, so the recycler gets a null item
                // binding and a null list.
                if (bsfragmentVm != null) {
                    // read bsfragmentVm.items
                    bsfragmentVmItemBinding = bsfragmentVm.itemBinding;
                    bsfragmentVmItems = bsfragmentVm.items;
                }
                // Moves the slot-0 listener to the current list, or drops it when the list is
                // null, so changes to a replaced list stop reaching this binding.
                updateRegistration(0, bsfragmentVmItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full rebind, so list changes and new view models do not add the
            // decoration with 16 again.
            RecyclerViewDecorations.addItemDecoration(this.recyclerView, 16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passing null for the adapter, item ids, holder factory and differ config leaves
            // those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, bsfragmentVmItemBinding, bsfragmentVmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bsfragmentVm.items
        flag 1 (0x2L): bsfragmentVm
        flag 2 (0x4L): full rebind from invalidateAll
    flag mapping end*/
}
