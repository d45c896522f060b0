/*
 * Implements the video classify binding with a dirty bit mask and a single observed field. Setting
 * the view model, a whole-list change on the observed list, or invalidateAll each sets a bit and
 * asks for a rebind. executeBindings then takes and clears the mask under the lock. When any bit
 * is set, it reads the model's items and classifyItemBinding and pushes them into the RecyclerView
 * through the binding collection adapter library. The list sits in local field slot 0 and is
 * re-registered on every pass, so the listener follows whichever list the current model holds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.SHVideoBaseViewModel;
import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

public class VideoClassifyBaseBindingImpl extends VideoClassifyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this), so executeBindings can take and clear it in
     * one step.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public VideoClassifyBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps exactly two views from root. The private constructor casts index 0 to the refresh
        // layout and index 1 to the recycler view, so that order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoClassifyBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        // Set to all ones and then overwritten with 4 by invalidateAll, so the first pass sees 4 &
        // 7 = 4, which is nonzero, and binds everything.
        this.dirtyFlags = -1;
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Clearing the view tags and then tagging root ties this binding to its root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so pending bits collapse to 4. Because executeBindings only
     * tests the mask against 7, the outcome is the same full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, whichever bit is set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.wpVideoClassifyVM is accepted. Any other id returns false and leaves the view
        // model untouched.
        if (BR.wpVideoClassifyVM != variableId) {
            return false;
        }
        setWpVideoClassifyVM((SHVideoBaseViewModel) variable);
        return true;
    }

    @Override
    public void setWpVideoClassifyVM(SHVideoBaseViewModel WpVideoClassifyVM) {
        // The model is stored before bit 2 is set, so the pass that picks up the bit reads the new
        // model. Example: right after construction the mask becomes 4 | 2 = 6.
        this.wpVideoClassifyVM = WpVideoClassifyVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.wpVideoClassifyVM);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field, the model's list. Any other id returns false, and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeWpVideoClassifyVMDataList((androidx.databinding.ObservableList) object, fieldId);
    }

    private boolean onChangeWpVideoClassifyVMDataList(androidx.databinding.ObservableList<SHWallpaperItemVm> WpVideoClassifyVMDataList, int fieldId) {
        // Only whole-list notifications with BR._all mark the list dirty.
        if (fieldId != BR._all) {
            return false;
        }
        // Returning true lets the base class request a rebind. The bit 1 it sets makes the next
        // pass test 1 & 7 = 1.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 1 data list, 2 view model, 4 full rebind
        long dirtyFlags;
        // Copying and zeroing under one lock keeps bits set while bindings run for the next pass
        // instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SHVideoBaseViewModel wpVideoClassifyVM = this.wpVideoClassifyVM;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SHWallpaperItemVm> itemBinding = null;
        androidx.databinding.ObservableList<SHWallpaperItemVm> dataList = null;
        if ((dirtyFlags & 7) != 0) {
            // With a null model both locals stay null, and updateRegistration(0, null) stops
            // observing any list registered before.
            if (!(wpVideoClassifyVM == null)) {
                itemBinding = wpVideoClassifyVM.classifyItemBinding;
                dataList = wpVideoClassifyVM.items;
            }
            // Re-registering each pass moves the slot 0 listener to the current list object, so
            // replacing the model's list is followed.
            updateRegistration(0, dataList);
        }
        if ((dirtyFlags & 7) != 0) {
            // Passing null for the adapter, item ids, view holder factory and differ config leaves
            // those to the library. The OnItemBind is wrapped by toItemBinding first.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), dataList,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
