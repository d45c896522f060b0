/*
 * Connects one list row to its item view model. Setting the view model, or a change on any of its
 * five observed fields, sets bit 0x1 and requests a pass. executeBindings clears the bits,
 * re-registers the five fields, pushes their current values into the row's views and re-attaches
 * the tap command. Every pass therefore redraws the whole row.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.viewmodel.item.SHFindItemVm;

/**
 * Binds sh_item_find_worth to an SHFindItemVm: cover, subtitle, the publisher's head image,
 * nickname and likes; a tap runs detailCommand.
 */
public class FindWorthItemBindingImpl extends ViewDataBinding {
    /**
     * Only one bit is ever set; any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone, so mapBindings fills all six slots from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView coverImage;
    private final TextView subtitleText;
    private final ImageView headImage;
    private final TextView nicknameText;
    private final TextView likeCountText;
    private SHFindItemVm fwItemVm;

    public FindWorthItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six views in total: slot 0 is the root row and slots 1 to 5 are its children,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FindWorthItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, matching registration slots 0 to 4 in executeBindings.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.headImage = (ImageView) bindings[3];
        this.headImage.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.likeCountText = (TextView) bindings[5];
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        if (BR.fwItemVm == variableId) {
            setFwItemVm((SHFindItemVm) variable);
            return true;
        }
        return false;
    }

    public void setFwItemVm(SHFindItemVm FwItemVm) {
        this.fwItemVm = FwItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fwItemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot and field id are not checked, so a change to any registered field marks the row
        // dirty.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because nothing below depends on which bit
            // was set.
            mDirtyFlags = 0;
        }
        SHFindItemVm fwItemVm = this.fwItemVm;
        if (fwItemVm == null) {
            // With no view model nothing is bound, and registrations from an earlier pass are
            // kept.
            return;
        }
        updateRegistration(0, fwItemVm.cover);
        updateRegistration(1, fwItemVm.subtitle);
        updateRegistration(2, fwItemVm.headUrl);
        updateRegistration(3, fwItemVm.nickname);
        updateRegistration(4, fwItemVm.likeCount);
        // The cover is loaded without a crop (0), while the head image two lines below passes 1
        // for a circle crop.
        ImageBindingAdapters.setImageUri(this.coverImage, fwItemVm.cover.get(), (Drawable) null, 0, 0, 0, 0);
        TextViewBindingAdapter.setText(this.subtitleText, fwItemVm.subtitle.get());
        ImageBindingAdapters.setImageUri(this.headImage, fwItemVm.headUrl.get(), (Drawable) null, 1, 0, 0, 0);
        TextViewBindingAdapter.setText(this.nicknameText, fwItemVm.nickname.get());
        TextViewBindingAdapter.setText(this.likeCountText, fwItemVm.likeCount.get());
        // The command is re-attached on every pass, so a different detailCommand on the model
        // takes effect at the next pass.
        ClickBindingAdapter.onClickCommand(this.rootLayout, fwItemVm.detailCommand, false);
    }
}
