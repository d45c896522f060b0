/*
 * Binds the home layout to an XYKHomeFragmentViewModel. Three RecyclerViews show the view model's
 * hot, entry and trump item lists, and three LinearLayouts pass clicks to the view model. Setters,
 * list-change callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, clears them, and updates only the views whose mask
 * overlaps them. A list is watched only after a pass has run with that view model set, because the
 * list registrations are made inside executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKHomeFragmentViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKEntryViewModel;

public class XykFragmentHomeBindingImpl extends XykFragmentHomeBinding
    implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 7 to 12 of the bindings
        // array. These slots come after the root in slot 0 and the six expression-bound views in
        // slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_title, 7);
        sViewsWithIds.put(R.id.xyk_header, 8);
        sViewsWithIds.put(R.id.sh_home_banner, 9);
        sViewsWithIds.put(R.id.xyk_layout_notify, 10);
        sViewsWithIds.put(R.id.xyk_jin_xuan, 11);
        sViewsWithIds.put(R.id.xyk_home_service, 12);
    }
    // views
    @NonNull
    private final RecyclerView recommendRecycler;
    @NonNull
    private final RecyclerView trumpRecycler;
    @NonNull
    private final LinearLayout newLayout;
    @NonNull
    private final LinearLayout processLayout;
    @NonNull
    private final LinearLayout feedCardLayout;
    @NonNull
    private final RecyclerView hotRecycler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener feedCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener newClickListener;
    @Nullable
    private final android.view.View.OnClickListener processClickListener;

    public XykFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array: slots 0 to 6 hold the expression-bound views and the
        // root, and slots 7 to 12 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private XykFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields. It matches registration slots 0 to 2,
        // which executeBindings and onFieldChange use for the hot, entry and trump lists.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (com.youth.banner.Banner) bindings[9]
            , (com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout) bindings[0]
            , (com.bridenia.lib.view.ShapeLinearLayout) bindings[8]
            , (com.bridenia.lib.view.ShapeLinearLayout) bindings[12]
            , (com.bridenia.lib.view.ShapeLinearLayout) bindings[11]
            , (com.bridenia.lib.view.ShapeLinearLayout) bindings[10]
            );
        this.recommendRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag no longer holds it.
        this.recommendRecycler.setTag(null);
        this.trumpRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.trumpRecycler.setTag(null);
        this.newLayout = (android.widget.LinearLayout) bindings[3];
        this.newLayout.setTag(null);
        this.processLayout = (android.widget.LinearLayout) bindings[4];
        this.processLayout.setTag(null);
        this.feedCardLayout = (android.widget.LinearLayout) bindings[5];
        this.feedCardLayout.setTag(null);
        this.hotRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.hotRecycler.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        feedCardClickListener = new PositionClickListener(this, 3);
        newClickListener = new PositionClickListener(this, 1);
        processClickListener = new PositionClickListener(this, 2);
        // Schedules the first rebind, so the adapters and click listeners are applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x10 bit alone lies inside every mask that
                // executeBindings tests, so it forces a full pass, and it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.homeVm is accepted. Any other id returns false without changing state, and a
            // value of the wrong type throws ClassCastException.
            if (BR.homeVm == variableId) {
                setHomeVm((XYKHomeFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable XYKHomeFragmentViewModel HomeVm) {
        // Stores the value first, then sets bit 0x8. That bit overlaps all three adapter masks
        // (0x19, 0x1a, 0x1c) but not the listener step, which tests 0x10 alone. So a new view
        // model rebuilds every list adapter but does not reattach the click listeners, because
        // those read this.homeVm at click time. A null value is allowed, and the next pass then
        // binds null lists.
        this.homeVm = HomeVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the hot list, 1 the entry
        // list and 2 the trump list. Returning true tells the caller that a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVmHotList((androidx.databinding.ObservableList<XYKCardViewModel>) object, fieldId);
            case 1 :
                return onChangeHomeVmRecommendItem((androidx.databinding.ObservableList<XYKEntryViewModel>) object, fieldId);
            case 2 :
                return onChangeHomeVmTrumpList((androidx.databinding.ObservableList<XYKCardViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVmHotList(androidx.databinding.ObservableList<XYKCardViewModel> HomeVmHotList, int fieldId) {
        // Only the BR._all notification marks bit 0x1. Any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmRecommendItem(androidx.databinding.ObservableList<XYKEntryViewModel> HomeVmRecommendItem, int fieldId) {
        // Follows the same rule as the hot list but marks bit 0x2, which only the entry adapter
        // mask 0x1a contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmTrumpList(androidx.databinding.ObservableList<XYKCardViewModel> HomeVmTrumpList, int fieldId) {
        // Marks bit 0x4, which only the trump adapter mask 0x1c contains.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits for the next pass, instead of being wiped when this pass
            // ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass sees the same view model even if
        // setHomeVm runs at the same time.
        com.zendefen.xykmodule.viewmodel.XYKHomeFragmentViewModel homeVm = this.homeVm;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.zendefen.xykmodule.viewmodel.item.XYKEntryViewModel> homeVmRecommendItemGetValueHomeVmEntryItemBinding = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel> homeVmHotListGetValueHomeVmHotCardItemBinding = null;
        androidx.databinding.ObservableList<XYKCardViewModel> homeVmHotListGetValue = null;
        androidx.databinding.ObservableList<XYKCardViewModel> homeVmTrumpListGetValue = null;
        androidx.databinding.ObservableList<XYKEntryViewModel> homeVmRecommendItemGetValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel> homeVmTrumpListGetValueTrumpCardItemBinding = null;

        // 0x1f is the union of all five flags, so this block runs on any dirty bit. Each inner
        // test then limits the reads to the lists whose flags are set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the hot list bit, the homeVm bit and the invalidate bit. Example: a change
            // event on hotCardItems sets only 0x1. Then 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
            // 0x1 & 0x1c are zero, so only hotRecycler gets a new adapter.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.hotCardItems
                        homeVmHotListGetValue = homeVm.hotCardItems;
                        // read homeVm.hotCardItemBinding
                        homeVmHotListGetValueHomeVmHotCardItemBinding = homeVm.hotCardItemBinding;
                    }
                    // Runs even when homeVm is null, so slot 0 moves to the current list or to no
                    // list. Events from the list of an earlier view model then stop marking this
                    // binding dirty.
                    updateRegistration(0, homeVmHotListGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (homeVm != null) {
                        // read homeVm.entryItems
                        homeVmRecommendItemGetValue = homeVm.entryItems;
                        // read homeVm.entryItemBinding
                        homeVmRecommendItemGetValueHomeVmEntryItemBinding = homeVm.entryItemBinding;
                    }
                    // Slot 1 must match case 1 of onFieldChange, which casts the object to a list
                    // of XYKEntryViewModel.
                    updateRegistration(1, homeVmRecommendItemGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (homeVm != null) {
                        // read homeVm.trumpCardItemBinding
                        homeVmTrumpListGetValueTrumpCardItemBinding = homeVm.trumpCardItemBinding;
                        // read homeVm.trumpCardItems
                        homeVmTrumpListGetValue = homeVm.trumpCardItems;
                    }
                    // Slot 2 pairs with case 2 of onFieldChange.
                    updateRegistration(2, homeVmTrumpListGetValue);
            }
        }
        // Uses the same mask as the matching read step, so the items and item binding passed here
        // never come from a read that was skipped. When homeVm is null, both are null.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recommendRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeVmRecommendItemGetValueHomeVmEntryItemBinding), homeVmRecommendItemGetValue, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.trumpRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeVmTrumpListGetValueTrumpCardItemBinding), homeVmTrumpListGetValue, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Only invalidateAll sets 0x10. So the listeners are attached on the first pass and after
        // any later invalidateAll, never because of a view model change or a list change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.newLayout.setOnClickListener(newClickListener);
            this.processLayout.setOnClickListener(processClickListener);
            this.feedCardLayout.setOnClickListener(feedCardClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hotRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeVmHotListGetValueHomeVmHotCardItemBinding), homeVmHotListGetValue, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zendefen.xykmodule.viewmodel.XYKHomeFragmentViewModel homeVm = this.homeVm;
                // A click that comes before a view model is set, or after it has been set to null,
                // is dropped.
                if (homeVm != null) {
                    homeVm.clickNew();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zendefen.xykmodule.viewmodel.XYKHomeFragmentViewModel homeVm = this.homeVm;
                if (homeVm != null) {
                    homeVm.clickProcess();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zendefen.xykmodule.viewmodel.XYKHomeFragmentViewModel homeVm = this.homeVm;
                if (homeVm != null) {
                    homeVm.clickFeedCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVm.hotList
        flag 1 (0x2L): homeVm.recommendItem
        flag 2 (0x4L): homeVm.trumpList
        flag 3 (0x8L): homeVm
        flag 4 (0x10L): null
    flag mapping end*/
}
