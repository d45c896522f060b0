/*
 * Connects the detail layout to its view model. The constructor takes nine views from the array
 * that mapBindings fills, clears their tags and schedules a first pass. Setting the view model, or
 * a change on any of its six observed fields, marks bit 0x1 and asks for another pass.
 * executeBindings takes a snapshot of the dirty bits and clears them. It applies the top margin on
 * a full pass, re-registers all six fields and pushes every value into its view, so each pass
 * rewrites the whole screen.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stx.xhb.xbanner.XBanner;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHFindWorthDetailVm;

/**
 * Binds sh_activity_find_worth_detail to an SHFindWorthDetailVm: the image banner, title, the
 * publisher's head image (cover), nickname (author), likes and body.
 */
public class FindWorthDetailActivityBindingImpl extends FindWorthDetailActivityBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first pass includes the margin step.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // back_view has no binding expression, so it is mapped by id to slot 8, the last of the
        // nine slots; the bound views take slots 0 to 7.
        sViewsWithIds.put(R.id.back_view, 8);
    }
    // views
    private final FrameLayout rootLayout;
    private final TextView titleText;
    private final ImageView coverImage;
    private final TextView authorText;
    private final TextView likeCountText;
    private final TextView bodyText;
    private final FrameLayout topLayout;

    public FindWorthDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FindWorthDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields and matches registration slots 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6, (XBanner) bindings[1], (View) bindings[8]);
        this.banner.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.authorText = (TextView) bindings[4];
        this.authorText.setTag(null);
        this.likeCountText = (TextView) bindings[5];
        this.likeCountText.setTag(null);
        this.bodyText = (TextView) bindings[6];
        this.bodyText.setTag(null);
        this.topLayout = (FrameLayout) bindings[7];
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so any pending 0x1 is dropped; a pass
            // re-reads every field whatever bits are set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fwDetailsActivityVm == variableId) {
            setFwDetailsActivityVm((SHFindWorthDetailVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFwDetailsActivityVm(SHFindWorthDetailVm FwDetailsActivityVm) {
        this.fwDetailsActivityVm = FwDetailsActivityVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fwDetailsActivityVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Neither the slot nor the field id is checked and true is always returned, so every
            // notification from the six fields leads to a full rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the full rebind: the top bar's margin is set once.
        if ((dirtyFlags & 0x2L) != 0) {
            SHFindWorthDetailVm.setMarginTop(this.topLayout, 0);
        }
        SHFindWorthDetailVm fwDetailsActivityVm = this.fwDetailsActivityVm;
        // With no view model the pass ends here; the views keep their last values and the earlier
        // registrations are not removed.
        if (fwDetailsActivityVm == null) {
            return;
        }
        // onFieldChange treats all slots alike, so the slot numbers only need to be distinct and
        // below the 6 given to the constructor.
        updateRegistration(0, fwDetailsActivityVm.imageUrls);
        updateRegistration(1, fwDetailsActivityVm.title);
        updateRegistration(2, fwDetailsActivityVm.cover);
        updateRegistration(3, fwDetailsActivityVm.author);
        updateRegistration(4, fwDetailsActivityVm.likeCount);
        updateRegistration(5, fwDetailsActivityVm.body);
        SHFindWorthDetailVm.setBannerData(this.banner, fwDetailsActivityVm.imageUrls);
        TextViewBindingAdapter.setText(this.titleText, fwDetailsActivityVm.title.get());
        // The 1 makes ImageBindingAdapters apply a circle crop, so the head image is drawn round;
        // no placeholder drawable is given.
        ImageBindingAdapters.setImageUri(this.coverImage, fwDetailsActivityVm.cover.get(), (Drawable) null, 1, 0, 0, 0);
        TextViewBindingAdapter.setText(this.authorText, fwDetailsActivityVm.author.get());
        TextViewBindingAdapter.setText(this.likeCountText, fwDetailsActivityVm.likeCount.get());
        TextViewBindingAdapter.setText(this.bodyText, fwDetailsActivityVm.body.get());
    }
}
