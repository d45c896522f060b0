/*
 * Binds the goods detail layout to an SHGoodsDetailVm. mapBindings fills fourteen view slots,
 * eight observable slots track the view model's lists and fields, and one long mask records what
 * changed. The setter, the eight onChange methods and invalidateAll only raise bits and request a
 * rebind. executeBindings then takes the mask, re-reads and re-registers each observable whose own
 * bit, the view model bit or the full-rebind bit is set, and writes only the views that those
 * values feed.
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
public class GoodsDetailActivityBindingImpl extends GoodsDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only service, line and goods_details are found by id, into slots 11 to 13. The views
        // bound by expressions sit in slots 1 to 10 and are found through their tags, while slot 0
        // is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.service, 11);
        viewsWithIds.put(R.id.line, 12);
        viewsWithIds.put(R.id.goods_details, 13);
    }
    /**
     * Every bit is set at first, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces the mask with 0x200.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout appointLayout;
    @NonNull
    private final android.widget.TextView crossedPriceText;
    @NonNull
    private final android.widget.TextView salesVolumeText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView picsRecyclerView;
    @NonNull
    private final android.widget.TextView appointText;

    public GoodsDetailActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 is the root, slots 1 to 10 are views with bindings, and slots 11 to 13
        // are views looked up only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private GoodsDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots. The eight views follow the base constructor's parameter order,
        // so the slot indices here must stay in step with it.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.stx.xhb.xbanner.XBanner) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appointLayout = (android.widget.RelativeLayout) bindings[10];
        this.appointLayout.setTag(null);
        this.crossedPriceText = (android.widget.TextView) bindings[3];
        this.crossedPriceText.setTag(null);
        this.salesVolumeText = (android.widget.TextView) bindings[4];
        this.salesVolumeText.setTag(null);
        this.picsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.picsRecyclerView.setTag(null);
        this.appointText = (android.widget.TextView) bindings[9];
        this.appointText.setTag(null);
        // Views already stored by the base also get their lookup tags cleared; the id-only views
        // in slots 11 to 13 are left untouched.
        this.recyclerView.setTag(null);
        this.marginLayout.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200, so the first pass writes
                // every bound view, including the one-time margin.
                dirtyFlags = 0x200L;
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
        if (BR.bsDetailsActivityVm == variableId) {
            setBsDetailsActivityVm((com.zendefen.shmodule.viewmodel.SHGoodsDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBsDetailsActivityVm(@Nullable com.zendefen.shmodule.viewmodel.SHGoodsDetailVm BsDetailsActivityVm) {
        this.bsDetailsActivityVm = BsDetailsActivityVm;
        synchronized(this) {
            // 0x100 appears in every mask except the margin mask. A new view model therefore
            // re-reads all its members, re-registers all eight observables and rewrites every view
            // except marginLayout.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bsDetailsActivityVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered there; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBsDetailsActivityVmPicItems((androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsPicItemVm>) object, fieldId);
            case 1 :
                return onChangeBsDetailsActivityVmCrossedPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBsDetailsActivityVmLabelItems((androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsLabelItemVm>) object, fieldId);
            case 3 :
                return onChangeBsDetailsActivityVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBsDetailsActivityVmSoldText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBsDetailsActivityVmAppointed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBsDetailsActivityVmPriceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBsDetailsActivityVmBanners((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBsDetailsActivityVmPicItems(androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsPicItemVm> BsDetailsActivityVmPicItems, int fieldId) {
        // Any BR._all notification on the picture list raises 0x1; returning true has the base
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsDetailsActivityVmCrossedPrice(androidx.databinding.ObservableField<java.lang.String> BsDetailsActivityVmCrossedPrice, int fieldId) {
        // A set on the crossed price field arrives as BR._all and raises 0x2; notifications for
        // other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsDetailsActivityVmLabelItems(androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsLabelItemVm> BsDetailsActivityVmLabelItems, int fieldId) {
        // Changes to the label list raise 0x4, which only the label mask 0x304 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsDetailsActivityVmTitle(androidx.databinding.ObservableField<java.lang.String> BsDetailsActivityVmTitle, int fieldId) {
        // A title change raises 0x8, and that only reaches descText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsDetailsActivityVmSoldText(androidx.databinding.ObservableField<java.lang.String> BsDetailsActivityVmSoldText, int fieldId) {
        // A soldText change raises 0x10, and that only reaches salesVolumeText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsDetailsActivityVmAppointed(androidx.databinding.ObservableBoolean BsDetailsActivityVmAppointed, int fieldId) {
        // A change to appointed raises 0x20, which recomputes both visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsDetailsActivityVmPriceField(androidx.databinding.ObservableField<java.lang.String> BsDetailsActivityVmPriceField, int fieldId) {
        // A priceField change raises 0x40, and that only reaches priceText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsDetailsActivityVmBanners(androidx.databinding.ObservableList<java.lang.String> BsDetailsActivityVmBanners, int fieldId) {
        // A change to the banner list raises 0x80, which only re-sends the banner data.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits raised while views are being
            // written stay set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once into a local makes every branch of this pass use the same view
        // model.
        com.zendefen.shmodule.viewmodel.SHGoodsDetailVm bsDetailsActivityVm = this.bsDetailsActivityVm;

        androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsPicItemVm> bsDetailsActivityVmPicItems = null;
        androidx.databinding.ObservableField<java.lang.String> bsDetailsActivityVmCrossedPrice = null;
        java.lang.String bsDetailsActivityVmCrossedPriceGet = null;
        androidx.databinding.ObservableList<com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsLabelItemVm> bsDetailsActivityVmLabelItems = null;
        androidx.databinding.ObservableField<java.lang.String> bsDetailsActivityVmTitle = null;
        java.lang.String bsDetailsActivityVmTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsLabelItemVm> bsDetailsActivityVmLabelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> bsDetailsActivityVmSoldText = null;
        java.lang.String bsDetailsActivityVmSoldTextGet = null;
        androidx.databinding.ObservableBoolean bsDetailsActivityVmAppointed = null;
        boolean bsDetailsActivityVmAppointedGet = false;
        ReplyCommand bsDetailsActivityVmAppointCommand = null;
        androidx.databinding.ObservableField<java.lang.String> bsDetailsActivityVmPriceField = null;
        java.lang.String bsDetailsActivityVmPriceFieldGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zendefen.shmodule.viewmodel.item.SHGoodsDetailsPicItemVm> bsDetailsActivityVmPicItemBinding = null;
        androidx.databinding.ObservableList<java.lang.String> bsDetailsActivityVmBanners = null;
        int appointTextVisibility = 0;
        int appointLayoutVisibility = 0;

        // 0x3ff is the union of bits 0 to 9, so any raised bit enters the read phase; the branch
        // bits 0x400 to 0x2000 are only added to the local copy later on.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x304 combines the label bit 0x4, the view model bit 0x100 and the full bit 0x200.
            // Example: a title change alone gives 0x8, which meets only 0x308 below, while a new
            // view model gives 0x100, which meets every read mask.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.labelItemBinding
                        bsDetailsActivityVmLabelItemBinding = bsDetailsActivityVm.labelItemBinding;
                        // read bsDetailsActivityVm.labelItems
                        bsDetailsActivityVmLabelItems = bsDetailsActivityVm.labelItems;
                    }
                    // Points slot 2 at the current label list so its notifications keep reaching
                    // onChangeBsDetailsActivityVmLabelItems; a null list drops the listener.
                    updateRegistration(2, bsDetailsActivityVmLabelItems);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.picItemBinding
                        bsDetailsActivityVmPicItemBinding = bsDetailsActivityVm.picItemBinding;
                        // read bsDetailsActivityVm.picItems
                        bsDetailsActivityVmPicItems = bsDetailsActivityVm.picItems;
                    }
                    // Slot 0 now follows whichever picture list the current view model holds.
                    updateRegistration(0, bsDetailsActivityVmPicItems);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.crossedPrice
                        bsDetailsActivityVmCrossedPrice = bsDetailsActivityVm.crossedPrice;
                    }
                    // Registration happens before get(), so the listener follows the field object
                    // even while its value is null.
                    updateRegistration(1, bsDetailsActivityVmCrossedPrice);


                    // A null field leaves the text null for the setText call further down.
                    if (bsDetailsActivityVmCrossedPrice != null) {
                        // read bsDetailsActivityVm.crossedPrice.get()
                        bsDetailsActivityVmCrossedPriceGet = bsDetailsActivityVmCrossedPrice.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.title
                        bsDetailsActivityVmTitle = bsDetailsActivityVm.title;
                    }
                    updateRegistration(3, bsDetailsActivityVmTitle);


                    if (bsDetailsActivityVmTitle != null) {
                        // read bsDetailsActivityVm.title.get()
                        bsDetailsActivityVmTitleGet = bsDetailsActivityVmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.soldText
                        bsDetailsActivityVmSoldText = bsDetailsActivityVm.soldText;
                    }
                    updateRegistration(4, bsDetailsActivityVmSoldText);


                    if (bsDetailsActivityVmSoldText != null) {
                        // read bsDetailsActivityVm.soldText.get()
                        bsDetailsActivityVmSoldTextGet = bsDetailsActivityVmSoldText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.appointed
                        bsDetailsActivityVmAppointed = bsDetailsActivityVm.appointed;
                    }
                    updateRegistration(5, bsDetailsActivityVmAppointed);


                    // A null ObservableBoolean counts as false, which hides the appoint layout and
                    // shows the appoint text.
                    if (bsDetailsActivityVmAppointed != null) {
                        // read bsDetailsActivityVm.appointed.get()
                        bsDetailsActivityVmAppointedGet = bsDetailsActivityVmAppointed.get();
                    }
                    // record which branch of the visibility expressions was taken
                    if ((dirtyFlags & 0x320L) != 0) {
                        if (bsDetailsActivityVmAppointedGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    // the appoint layout shows once appointed, the appoint button only before that
                    appointLayoutVisibility = bsDetailsActivityVmAppointedGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    appointTextVisibility = bsDetailsActivityVmAppointedGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.priceField
                        bsDetailsActivityVmPriceField = bsDetailsActivityVm.priceField;
                    }
                    // Slot 6 follows the price field in the same way that slot 1 follows the
                    // crossed price.
                    updateRegistration(6, bsDetailsActivityVmPriceField);


                    if (bsDetailsActivityVmPriceField != null) {
                        // read bsDetailsActivityVm.priceField.get()
                        bsDetailsActivityVmPriceFieldGet = bsDetailsActivityVmPriceField.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.banners
                        bsDetailsActivityVmBanners = bsDetailsActivityVm.banners;
                    }
                    // Slot 7 only follows the banner list; the list itself is passed on as is,
                    // with no copy.
                    updateRegistration(7, bsDetailsActivityVmBanners);
            }
            // appointCommand has no observable slot, so it is re-read only when the view model is
            // replaced or fully rebound (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (bsDetailsActivityVm != null) {
                        // read bsDetailsActivityVm.appointCommand
                        bsDetailsActivityVmAppointCommand = bsDetailsActivityVm.appointCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The two views always flip together: appointed true makes the layout VISIBLE and the
            // text GONE, and false does the reverse.
            this.appointLayout.setVisibility(appointLayoutVisibility);
            this.appointText.setVisibility(appointTextVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // crossedPriceText is set through the goods item's static strike-through setText, not
            // through TextViewBindingAdapter.
            com.zendefen.shmodule.viewmodel.item.SHGoodsItemVm.setText(this.crossedPriceText, bsDetailsActivityVmCrossedPriceGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // This runs only when soldText changed, the view model was replaced or a full rebind
            // runs, which is the 0x310 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesVolumeText, bsDetailsActivityVmSoldTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The picture recycler gets picItemBinding and picItems; the null optional arguments
            // leave the adapter, ids, holder factory and differ to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.picsRecyclerView, bsDetailsActivityVmPicItemBinding, bsDetailsActivityVmPicItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Hands appointCommand to appointText as its click binding; after a null view model
            // this is a null command.
            ClickBindingAdapter.onClickCommand(this.appointText, bsDetailsActivityVmAppointCommand, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The base class's recyclerView shows the label items, fed labelItemBinding and
            // labelItems.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, bsDetailsActivityVmLabelItemBinding, bsDetailsActivityVmLabelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full rebind applies the fixed top margin of 16, so replacing the view model
            // does not reapply it.
            com.zendefen.shmodule.viewmodel.SHGoodsDetailVm.setMarginTop(this.marginLayout, 16);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // descText shows the view model's title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, bsDetailsActivityVmTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, bsDetailsActivityVmPriceFieldGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The banner list goes to setBannerData on SHFindWorthDetailVm, a static method of
            // another view model class, not of this screen's view model.
            com.zendefen.shmodule.viewmodel.SHFindWorthDetailVm.setBannerData(this.banner, bsDetailsActivityVmBanners);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bsDetailsActivityVm.picItems
        flag 1 (0x2L): bsDetailsActivityVm.crossedPrice
        flag 2 (0x4L): bsDetailsActivityVm.labelItems
        flag 3 (0x8L): bsDetailsActivityVm.title
        flag 4 (0x10L): bsDetailsActivityVm.soldText
        flag 5 (0x20L): bsDetailsActivityVm.appointed
        flag 6 (0x40L): bsDetailsActivityVm.priceField
        flag 7 (0x80L): bsDetailsActivityVm.banners
        flag 8 (0x100L): bsDetailsActivityVm
        flag 9 (0x200L): full rebind from invalidateAll
        flags 10-13 (0x400L-0x2000L): branches of the appointed visibility expressions
    flag mapping end*/
}
