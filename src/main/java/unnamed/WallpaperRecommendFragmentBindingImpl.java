/*
 * Turns the view model's two observable lists and item bindings into adapters for the two lists. A
 * bit mask tracks what changed, so each rebind touches only the affected list. Setters and list
 * observers set bits and request a rebind. executeBindings then takes and clears the mask under
 * the same lock and rebuilds one or both adapters. Registration slot 0 watches homeItems and slot
 * 1 watches verticalItems, so a change in either list reaches onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.SHWallpaperBaseViewModel;
import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Rebuilds the album-tile adapter from homeItems and recommendItemBinding, and the wallpaper grid
 * adapter from verticalItems and baseItemBinding, whenever the view model or a list changes.
 */
public class WallpaperRecommendFragmentBindingImpl extends WallpaperRecommendFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change mask shared by the setter, the list callbacks and executeBindings. Outside
     * the constructor it is read and written only under this object's lock.
     */
    private long dirtyFlags;

    public WallpaperRecommendFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds three views by binding position; the casts below show 0 is the refresh layout, 1
        // the album list and 2 the wallpaper grid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WallpaperRecommendFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: the two lists registered in
        // executeBindings.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.refreshLayout.setTag(null);
        this.recommendRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with the full-rebind bit 8, so the first pass
        // rebuilds both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone passes both masks in executeBindings
            // and any earlier bits no longer matter.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.wallpaperRecommendVM != variableId) {
            return false;
        }
        setWallpaperRecommendVM((SHWallpaperBaseViewModel) variable);
        return true;
    }

    @Override
    public void setWallpaperRecommendVM(SHWallpaperBaseViewModel WallpaperRecommendVM) {
        // Stored before the bit is set, so the rebind that follows reads the new model.
        this.wallpaperRecommendVM = WallpaperRecommendVM;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.wallpaperRecommendVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-list changes from slots 0 and 1 count. The shift turns slot 0 into bit 1 and
        // slot 1 into bit 2, and returning true asks the base class for a rebind.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 1 homeItems, 2 verticalItems, 4 view model, 8 full rebind
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so bits set while this pass runs stay for the next
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SHWallpaperBaseViewModel wallpaperRecommendVM = this.wallpaperRecommendVM;
        ObservableList<SHWallpaperItemVm> homeItems = null;
        ObservableList<SHWallpaperItemVm> verticalItems = null;
        OnItemBind<SHWallpaperItemVm> recommendItemBinding = null;
        OnItemBind<SHWallpaperItemVm> baseItemBinding = null;
        // With no view model all four values stay null, and both lists are given null items and
        // null item bindings.
        if (wallpaperRecommendVM != null) {
            homeItems = wallpaperRecommendVM.homeItems;
            verticalItems = wallpaperRecommendVM.verticalItems;
            recommendItemBinding = wallpaperRecommendVM.recommendItemBinding;
            baseItemBinding = wallpaperRecommendVM.baseItemBinding;
        }
        // 13 is bits 1, 4 and 8: a homeItems change, a new view model or a full rebind. After
        // setWallpaperRecommendVM the mask is 4, and 4 & 13 = 4, so this runs. A verticalItems
        // change gives 2 & 13 = 0 and skips it.
        if ((dirtyFlags & 13) != 0) {
            // Moves the slot 0 listener to the current list, so later changes to that list reach
            // onFieldChange.
            updateRegistration(0, homeItems);
            BindingRecyclerViewAdapters.setAdapter(this.recommendRecyclerView,
                    BindingCollectionAdapters.toItemBinding(recommendItemBinding), homeItems,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // 14 is bits 2, 4 and 8, the same rule for verticalItems and the grid. A homeItems change
        // gives 1 & 14 = 0 and leaves the grid alone.
        if ((dirtyFlags & 14) != 0) {
            updateRegistration(1, verticalItems);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemBinding(baseItemBinding), verticalItems,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
}
