/*
 * Binds the discount screen's layout to an SHDiscountViewModel and keeps its recycler view's
 * adapter in step with the view model's list. Setting the view model sets bit 0x2 in mDirtyFlags,
 * and a change to the observed items list sets bit 0x1 through onFieldChange. A full invalidation
 * sets bit 0x4. Each of these calls requestRebind, which schedules executeBindings. That pass
 * re-registers the items list in local field slot 0 and passes itemBinding and items to
 * BindingRecyclerViewAdapters.setAdapter. The constructor ends with invalidateAll, so the first
 * pass always runs.
 */
package unnamed;

import android.view.View;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

public class DiscountFragmentBindingImpl extends DiscountFragmentBinding  {
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x4.
     * Every read and write here happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
    }
    // views
    private final android.widget.RelativeLayout relativeLayout;
    private final com.bridenia.lib.view.ShapeRecyclerView shapeRecyclerView;

    public DiscountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the recycler view, 2 iv and 3 swipe_refresh,
        // the last two placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is used for the view model's items
        // list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout) bindings[3]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the view so that mapBindings could find it.
        this.relativeLayout.setTag(null);
        this.shapeRecyclerView = (com.bridenia.lib.view.ShapeRecyclerView) bindings[1];
        this.shapeRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is folded into this full
                // pass; the 0x7 masks in executeBindings still match 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.dcFragmentVm == variableId) {
            setDcFragmentVm((com.zendefen.shmodule.viewmodel.SHDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcFragmentVm(com.zendefen.shmodule.viewmodel.SHDiscountViewModel DcFragmentVm) {
        this.dcFragmentVm = DcFragmentVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcFragmentVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDcFragmentVmItems((androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHDiscountItemVm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDcFragmentVmItems(androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHDiscountItemVm> DcFragmentVmItems, int fieldId) {
        // Only a BR._all change counts here; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so bits set while this pass runs stay
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // dcFragmentVm
        com.zendefen.shmodule.viewmodel.SHDiscountViewModel dcFragmentVm = this.dcFragmentVm;
        // dcFragmentVm != null
        boolean dcFragmentVmJavaLangObjectNull = false;
        // dcFragmentVm.items
        androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHDiscountItemVm> dcFragmentVmItems = null;
        // dcFragmentVm.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zendefen.shmodule.viewmodel.item.SHDiscountItemVm> dcFragmentVmItemBinding = null;



        dcFragmentVmJavaLangObjectNull = (dcFragmentVm) != (null);
        // With a null view model both locals stay null, so slot 0 is unregistered and setAdapter
        // receives null binding and items.
        if (dcFragmentVmJavaLangObjectNull) {


            dcFragmentVmItems = dcFragmentVm.items;
            dcFragmentVmItemBinding = dcFragmentVm.itemBinding;
        }
        // 0x7 matches any of the three bits. For example, a new view model sets 0x2, and 0x2 & 0x7
        // = 2, so the listener moves from the old list to the new one before the adapter is reset.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, dcFragmentVmItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.shapeRecyclerView, dcFragmentVmItemBinding, dcFragmentVmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
