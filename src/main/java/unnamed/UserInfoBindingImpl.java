/*
 * Binds the user info screen to a BaseUserInfoViewModel: an avatar image, nickname and phone text,
 * and click commands on the avatar and nickname rows. Each of the four observed fields gets a bit
 * from onFieldChange; setLoanUserInfoVM sets 0x10 and invalidateAll sets 0x20. executeBindings
 * takes and clears the bits under the lock and refreshes only the views whose mask meets a set
 * bit.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridenia.lib.BR;
import com.bridenia.lib.activity.BaseUserInfoViewModel;

public class UserInfoBindingImpl extends UserInfoActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout layoutRoot;
    private final LinearLayout layoutAvatar;
    private final ImageView ivAvatar;
    private final LinearLayout layoutNickname;
    private final TextView tvNickname;
    private final TextView tvPhone;
    /**
     * The -1 is replaced by 0x20 from invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutAvatar = (LinearLayout) bindings[1];
        this.layoutAvatar.setTag(null);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.layoutNickname = (LinearLayout) bindings[3];
        this.layoutNickname.setTag(null);
        this.tvNickname = (TextView) bindings[4];
        this.tvNickname.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is refused with false and changes nothing.
        if (BR.loanUserInfoVM == variableId) {
            setLoanUserInfoVM((BaseUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoanUserInfoVM(BaseUserInfoViewModel LoanUserInfoVM) {
        this.loanUserInfoVM = LoanUserInfoVM;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loanUserInfoVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3: avatar, avatarUrl, nickname, phone; each marks its own flag.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 3) {
            synchronized (this) {
                // Example: a phone change comes in as slot 3 and sets 1 << 3 = 0x8.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Drawable loanUserInfoVMAvatarGet = null;
        String loanUserInfoVMAvatarUrlGet = null;
        String loanUserInfoVMNicknameGet = null;
        String loanUserInfoVMPhoneGet = null;
        ReplyCommand loanUserInfoVMProfileCommand = null;
        ReplyCommand loanUserInfoVMNicknameCommand = null;
        // A null view model leaves every read value and command null, and those nulls are then
        // passed to the views.
        BaseUserInfoViewModel loanUserInfoVM = this.loanUserInfoVM;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x33 covers avatar 0x1, avatarUrl 0x2, the view model and invalidation. Both avatar
        // fields are reread together because setImageUri takes them in one call, so a change to
        // either re-registers both.
        if ((dirtyFlags & 0x33L) != (0)) {
            ObservableField<Drawable> loanUserInfoVMAvatar = loanUserInfoVM == null ? null : loanUserInfoVM.avatar;
            updateRegistration(0, loanUserInfoVMAvatar);
            if (loanUserInfoVMAvatar != null) {
                loanUserInfoVMAvatarGet = loanUserInfoVMAvatar.get();
            }
            ObservableField<String> loanUserInfoVMAvatarUrl = loanUserInfoVM == null ? null : loanUserInfoVM.avatarUrl;
            updateRegistration(1, loanUserInfoVMAvatarUrl);
            if (loanUserInfoVMAvatarUrl != null) {
                loanUserInfoVMAvatarUrlGet = loanUserInfoVMAvatarUrl.get();
            }
        }
        // 0x34 = 0x4 | 0x10 | 0x20 covers nickname.
        if ((dirtyFlags & 0x34L) != (0)) {
            ObservableField<String> loanUserInfoVMNickname = loanUserInfoVM == null ? null : loanUserInfoVM.nickname;
            updateRegistration(2, loanUserInfoVMNickname);
            if (loanUserInfoVMNickname != null) {
                loanUserInfoVMNicknameGet = loanUserInfoVMNickname.get();
            }
        }
        // 0x38 = 0x8 | 0x10 | 0x20. With only phone's 0x8 set, 0x33 & 0x8 and 0x34 & 0x8 are 0, so
        // only tvPhone is rewritten.
        if ((dirtyFlags & 0x38L) != (0)) {
            ObservableField<String> loanUserInfoVMPhone = loanUserInfoVM == null ? null : loanUserInfoVM.phone;
            updateRegistration(3, loanUserInfoVMPhone);
            if (loanUserInfoVMPhone != null) {
                loanUserInfoVMPhoneGet = loanUserInfoVMPhone.get();
            }
        }
        // The commands are plain fields: reread only for a new view model or a full invalidation.
        if ((dirtyFlags & 0x30L) != (0) && loanUserInfoVM != null) {
            loanUserInfoVMProfileCommand = loanUserInfoVM.profileCommand;
            loanUserInfoVMNicknameCommand = loanUserInfoVM.nicknameCommand;
        }
        if ((dirtyFlags & 0x33L) != (0)) {
            // The URL string and the Drawable go in one call, each null where its field or value
            // is missing; the four numeric arguments are the same on every call.
            ImageBindingAdapters.setImageUri(this.ivAvatar, loanUserInfoVMAvatarUrlGet, loanUserInfoVMAvatarGet, 1, 0, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != (0)) {
            TextViewBindingAdapter.setText(this.tvNickname, loanUserInfoVMNicknameGet);
        }
        if ((dirtyFlags & 0x38L) != (0)) {
            TextViewBindingAdapter.setText(this.tvPhone, loanUserInfoVMPhoneGet);
        }
        // Both row clicks are set together; with no view model, each gets a null command.
        if ((dirtyFlags & 0x30L) != (0)) {
            ClickBindingAdapter.onClickCommand(this.layoutAvatar, loanUserInfoVMProfileCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutNickname, loanUserInfoVMNicknameCommand, false);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): loanUserInfoVM.avatar
//   flag 1 (0x2L): loanUserInfoVM.avatarUrl
//   flag 2 (0x4L): loanUserInfoVM.nickname
//   flag 3 (0x8L): loanUserInfoVM.phone
//   flag 4 (0x10L): loanUserInfoVM
//   flag 5 (0x20L): invalidateAll
