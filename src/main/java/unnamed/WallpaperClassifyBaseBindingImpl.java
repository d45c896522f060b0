/*
 * Binds a pull-to-refresh layout holding a recycler list to a base wallpaper view model. Setting
 * the model, or a change reported by its observed list, sets a dirty bit and requests a rebind.
 * executeBindings then reads verticalItems and classifyItemBinding, re-registers the list in slot
 * 0 and hands both to the collection adapter. Bit 1 is the list, bit 2 the model and bit 4 a full
 * invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.SHWallpaperBaseViewModel;
import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

/**
 * Rebuilds the recycler adapter from the view model's classifyItemBinding and verticalItems whenever
 * the view model or the list changes.
 */
public class WallpaperClassifyBaseBindingImpl extends WallpaperClassifyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public WallpaperClassifyBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two mapped views, the refresh layout at index 0 and the recycler at index 1, matching
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WallpaperClassifyBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed item list.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit; it lies inside mask 7, so the adapter is rebuilt on
            // the next pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.wallpaperClassifyVM != variableId) {
            return false;
        }
        setWallpaperClassifyVM((SHWallpaperBaseViewModel) variable);
        return true;
    }

    @Override
    public void setWallpaperClassifyVM(SHWallpaperBaseViewModel WallpaperClassifyVM) {
        this.wallpaperClassifyVM = WallpaperClassifyVM;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so a new model, or null, rebuilds the adapter.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.wallpaperClassifyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeWallpaperClassifyVMDataList((androidx.databinding.ObservableList) object, fieldId);
    }

    private boolean onChangeWallpaperClassifyVMDataList(androidx.databinding.ObservableList<SHWallpaperItemVm> WallpaperClassifyVMDataList, int fieldId) {
        // Only BR._all marks the list dirty; any other id returns false and schedules nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SHWallpaperBaseViewModel wallpaperClassifyVM = this.wallpaperClassifyVM;
        androidx.databinding.ObservableList<SHWallpaperItemVm> dataList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SHWallpaperItemVm> itemBinding = null;
        // Mask 7 covers all three bits, so any cause re-reads both values. For example, after a
        // list change dirtyFlags is 1, and 1 & 7 = 1, so the list and the item binding are read
        // again from the current model.
        if ((dirtyFlags & 7) != 0) {
            if (!(wallpaperClassifyVM == null)) {
                dataList = wallpaperClassifyVM.verticalItems;
                itemBinding = wallpaperClassifyVM.classifyItemBinding;
            }
            // Points slot 0 at the current list so that later changes to it reach onFieldChange;
            // with a null model the slot gets null and the old list stops triggering passes.
            updateRegistration(0, dataList);
        }
        if ((dirtyFlags & 7) != 0) {
            // Null adapter, item ids, view holder factory and diff config are passed, so only the
            // item binding and the list are supplied; with a null model both of those are null as
            // well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), dataList,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
