/*
 * Connects the profile screen to an SHUserViewModel through four dirty bits, guarded by one lock
 * shared by the setters, the change callbacks and executeBindings. The constructor maps ten views,
 * builds four position listeners that call back into this class, and invalidates. Setting the
 * model, or a change in its displayName or headPicUrl field, sets a bit and asks for a pass.
 * executeBindings reads only what the set bits need, binds the photo, the nickname and three click
 * commands, and attaches the order-row listeners on a full pass. A click on an order row reaches
 * clickOrder with an index from 0 to 3.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridenia.lib.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHUserViewModel;

/**
 * Binds the "me" screen to an SHUserViewModel. The four order rows report clicks back to it
 * through clickOrder.
 */
public class MeFragmentBindingImpl extends UserFragmentBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have an id but no binding expression. They take slots 8 and 9 of the 10-slot
        // array that mapBindings builds; the bound views fill slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.me, 9);
    }

    private final ShapeTextView nicknameView;
    private final RelativeLayout firstOrderLayout;
    private final RelativeLayout secondOrderLayout;
    private final RelativeLayout thirdOrderLayout;
    private final RelativeLayout fourthOrderLayout;
    private final RelativeLayout settingLayout;
    /**
     * Built once in the constructor and kept for the life of the binding; each carries a fixed
     * source id.
     */
    private final View.OnClickListener thirdOrderClick;
    private final View.OnClickListener fourthOrderClick;
    private final View.OnClickListener firstOrderClick;
    private final View.OnClickListener secondOrderClick;
    /**
     * Read and written only inside synchronized blocks on this object.
     */
    private long dirtyFlags;

    public MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the total view count: the eight bound views plus the two id-only views added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches registration slots 0 (nickname) and 1
        // (photo url), which onFieldChange handles.
        super(bindingComponent, root, 2, (SmartRefreshLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[9], (View) bindings[8]);
        // Set to all bits first, but the invalidateAll at the end of the constructor overwrites it
        // with 8.
        this.dirtyFlags = -1;
        // mapBindings has already found these views by their tags, so the tags are cleared here.
        this.smartRefreshLayout.setTag(null);
        this.imageView.setTag(null);
        // The superclass already received slots 0, 1, 8 and 9; slots 2 to 7 are taken here.
        this.nicknameView = (ShapeTextView) bindings[2];
        this.nicknameView.setTag(null);
        this.firstOrderLayout = (RelativeLayout) bindings[3];
        this.firstOrderLayout.setTag(null);
        this.secondOrderLayout = (RelativeLayout) bindings[4];
        this.secondOrderLayout.setTag(null);
        this.thirdOrderLayout = (RelativeLayout) bindings[5];
        this.thirdOrderLayout.setTag(null);
        this.fourthOrderLayout = (RelativeLayout) bindings[6];
        this.fourthOrderLayout.setTag(null);
        this.settingLayout = (RelativeLayout) bindings[7];
        this.settingLayout.setTag(null);
        setRootTag(root);
        // The source ids 1 to 4 must match the cases in _internalCallbackOnClick.
        this.thirdOrderClick = new PositionClickListener(this, 3);
        this.fourthOrderClick = new PositionClickListener(this, 4);
        this.firstOrderClick = new PositionClickListener(this, 1);
        this.secondOrderClick = new PositionClickListener(this, 2);
        // This comes after the four listeners are built, so the first pass, which sees bit 8, has
        // them ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but every mask in executeBindings (12, 13, 14) includes 8. So a
            // full invalidate also re-reads the commands, the nickname and the photo url.
            this.dirtyFlags = 8;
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
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.meFragmentVm == variableId) {
            setMeFragmentVm((SHUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMeFragmentVm(SHUserViewModel MeFragmentVm) {
        this.meFragmentVm = MeFragmentVm;
        synchronized (this) {
            // Bit 4 re-runs the commands, nickname and photo url blocks. It does not re-attach the
            // order-row listeners, which only bit 8 triggers.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.meFragmentVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots come from the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMeFragmentVmDisplayName((ObservableField) object, fieldId);
            case 1:
                return onChangeMeFragmentVmHeadPicUrl((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMeFragmentVmDisplayName(ObservableField<String> meFragmentVmDisplayName, int fieldId) {
        // Only whole-value notifications mark the nickname dirty. Any other field id is reported
        // as not handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMeFragmentVmHeadPicUrl(ObservableField<String> meFragmentVmHeadPicUrl, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 1 nickname, 2 photo url, 4 view model, 8 click listeners
        long dirtyFlags;
        // Take a snapshot of the bits and clear them under the lock. A change that arrives during
        // this pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SHUserViewModel meFragmentVm = this.meFragmentVm;
        String meFragmentVmDisplayNameGet = null;
        String meFragmentVmHeadPicUrlGet = null;
        ReplyCommand meFragmentVmSettingCommand = null;
        ReplyCommand meFragmentVmUserInfoCommand = null;
        ReplyCommand meFragmentVmAvatarCommand = null;
        // 15 is the union of all four bits. For example, after only a nickname change the flags
        // are 1: 1 & 12 = 0 skips the commands, 1 & 14 = 0 skips the photo, and 1 & 13 = 1
        // re-reads the name.
        if ((dirtyFlags & 15) != 0) {
            // 12 is bits 4 and 8. The commands are re-read only for a new model or a full
            // invalidate, because this binding does not observe them.
            if ((dirtyFlags & 12) != 0) {
                // With no view model the three commands stay null, and the click adapters below
                // receive null.
                if (meFragmentVm != null) {
                    meFragmentVmSettingCommand = meFragmentVm.settingCommand;
                    meFragmentVmUserInfoCommand = meFragmentVm.userInfoCommand;
                    meFragmentVmAvatarCommand = meFragmentVm.avatarCommand;
                }
            }
            // 13 is bits 1, 4 and 8: a nickname change, a new model or a full invalidate.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> meFragmentVmDisplayName;
                if (meFragmentVm != null) {
                    meFragmentVmDisplayName = meFragmentVm.displayName;
                } else {
                    meFragmentVmDisplayName = null;
                }
                // This runs even with null, so the listener on a previous view model's field is
                // dropped. Slot 0 must match case 0 in onFieldChange.
                updateRegistration(0, meFragmentVmDisplayName);
                if (meFragmentVmDisplayName != null) {
                    meFragmentVmDisplayNameGet = meFragmentVmDisplayName.get();
                }
            }
            // 14 is bits 2, 4 and 8, the photo url counterpart of the mask above.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> meFragmentVmHeadPicUrl;
                if (meFragmentVm != null) {
                    meFragmentVmHeadPicUrl = meFragmentVm.headPicUrl;
                } else {
                    meFragmentVmHeadPicUrl = null;
                }
                // Slot 1 must match case 1 in onFieldChange; null drops the old registration.
                updateRegistration(1, meFragmentVmHeadPicUrl);
                if (meFragmentVmHeadPicUrl != null) {
                    meFragmentVmHeadPicUrlGet = meFragmentVmHeadPicUrl.get();
                }
            }
        }
        // This uses the same mask as the read step, so a missing model or field passes null to the
        // static setHeadPicText.
        if ((dirtyFlags & 14) != 0) {
            SHUserViewModel.setHeadPicText(this.imageView, meFragmentVmHeadPicUrlGet);
        }
        // Runs only for bits 4 and 8, so a nickname or photo change alone does not re-attach the
        // three commands.
        if ((dirtyFlags & 12) != 0) {
            ClickBindingAdapter.onClickCommand(this.imageView, meFragmentVmUserInfoCommand, false);
            ClickBindingAdapter.onClickCommand(this.nicknameView, meFragmentVmAvatarCommand, false);
            ClickBindingAdapter.onClickCommand(this.settingLayout, meFragmentVmSettingCommand, false);
        }
        if ((dirtyFlags & 13) != 0) {
            // Written on a nickname change, a new model or a full invalidate; the text is null
            // when the model or field is missing.
            TextViewBindingAdapter.setText(this.nicknameView, meFragmentVmDisplayNameGet);
        }
        // These listeners never change, so they are attached only on a full invalidate. The view
        // model is looked up when a click happens.
        if ((dirtyFlags & 8) != 0) {
            this.firstOrderLayout.setOnClickListener(this.firstOrderClick);
            this.secondOrderLayout.setOnClickListener(this.secondOrderClick);
            this.thirdOrderLayout.setOnClickListener(this.thirdOrderClick);
            this.fourthOrderLayout.setOnClickListener(this.fourthOrderClick);
        }
    }

    /**
     * Implements PositionClickListener.ItemClickCallback; the view argument is never read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SHUserViewModel meFragmentVm;
        switch (sourceId) {
            // Source ids 1 to 4 map to order indexes 0 to 3. A click while no view model is set
            // does nothing.
            case 1:
                meFragmentVm = this.meFragmentVm;
                if (meFragmentVm != null) {
                    meFragmentVm.clickOrder(0);
                    return;
                }
                return;
            case 2:
                meFragmentVm = this.meFragmentVm;
                if (meFragmentVm != null) {
                    meFragmentVm.clickOrder(1);
                    return;
                }
                return;
            case 3:
                meFragmentVm = this.meFragmentVm;
                if (meFragmentVm != null) {
                    meFragmentVm.clickOrder(2);
                    return;
                }
                return;
            case 4:
                meFragmentVm = this.meFragmentVm;
                if (meFragmentVm != null) {
                    meFragmentVm.clickOrder(3);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
