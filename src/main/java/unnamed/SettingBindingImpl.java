/*
 * Binds the settings screen's six views to a BaseSettingViewModel with per-field dirty tracking.
 * Each of the three observed fields has its own bit, set by onFieldChange; setLoanSettingVM sets
 * 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock, then
 * rereads and pushes only the parts whose mask meets a set bit. So a lone field change touches one
 * view, while a new view model or an invalidation refreshes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridenia.lib.BR;
import com.bridenia.lib.activity.BaseSettingActivity;
import com.bridenia.lib.activity.BaseSettingViewModel;

public class SettingBindingImpl extends BaseSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout layoutRoot;
    private final TextView tvUserInfo;
    private final TextView tvPrivacy;
    private final TextView tvAgreement;
    private final TextView tvFeedback;
    private final TextView tvVersion;
    private final TextView tvExit;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x10 before any binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvUserInfo = (TextView) bindings[1];
        this.tvUserInfo.setTag(null);
        this.tvPrivacy = (TextView) bindings[2];
        this.tvPrivacy.setTag(null);
        this.tvAgreement = (TextView) bindings[3];
        this.tvAgreement.setTag(null);
        this.tvFeedback = (TextView) bindings[4];
        this.tvFeedback.setTag(null);
        this.tvVersion = (TextView) bindings[5];
        this.tvVersion.setTag(null);
        this.tvExit = (TextView) bindings[6];
        this.tvExit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Returns false for any variable id other than loanSettingVM, leaving the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.loanSettingVM == variableId) {
            setLoanSettingVM((BaseSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into the base class's field and sets bit 0x8, which every mask includes, then
     * notifies listeners of loanSettingVM and requests a rebind.
     */
    @Override
    public void setLoanSettingVM(BaseSettingViewModel LoanSettingVM) {
        this.settingViewModel = LoanSettingVM;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loanSettingVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2: versionName, colorText, loginVisibility; each marks its own flag.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                // Example: a colorText change arrives as slot 1 and sets 1 << 1 = 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String loanSettingVMVersionNameGet = null;
        String loanSettingVMColorTextGet = null;
        Integer loanSettingVMLoginVisibilityGet = null;
        ReplyCommand loanSettingVMUserInfoCommand = null;
        ReplyCommand loanSettingVMPrivacyCommand = null;
        ReplyCommand loanSettingVMAgreementCommand = null;
        ReplyCommand loanSettingVMFeedbackCommand = null;
        ReplyCommand loanSettingVMEmptyCommand = null;
        ReplyCommand loanSettingVMExitCommand = null;
        // The view model is read before the flags are taken; a null one leaves every value and
        // command null.
        BaseSettingViewModel loanSettingVM = this.settingViewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x19 is versionName's bit 0x1 plus the view model's 0x8 and invalidation's 0x10, so
        // versionName is reread and re-registered only when it or its owner changed.
        if ((dirtyFlags & 0x19L) != (0)) {
            ObservableField<String> loanSettingVMVersionName = loanSettingVM == null ? null : loanSettingVM.versionName;
            updateRegistration(0, loanSettingVMVersionName);
            if (loanSettingVMVersionName != null) {
                loanSettingVMVersionNameGet = loanSettingVMVersionName.get();
            }
        }
        // 0x1a = 0x2 | 0x8 | 0x10. With only 0x2 set, 0x19 & 0x2 is 0 while 0x1a & 0x2 is 0x2, so
        // only colorText is reread.
        if ((dirtyFlags & 0x1aL) != (0)) {
            ObservableField<String> loanSettingVMColorText = loanSettingVM == null ? null : loanSettingVM.colorText;
            updateRegistration(1, loanSettingVMColorText);
            if (loanSettingVMColorText != null) {
                loanSettingVMColorTextGet = loanSettingVMColorText.get();
            }
        }
        // 0x1c = 0x4 | 0x8 | 0x10 covers loginVisibility.
        if ((dirtyFlags & 0x1cL) != (0)) {
            ObservableField<Integer> loanSettingVMLoginVisibility = loanSettingVM == null ? null : loanSettingVM.loginVisibility;
            updateRegistration(2, loanSettingVMLoginVisibility);
            if (loanSettingVMLoginVisibility != null) {
                loanSettingVMLoginVisibilityGet = loanSettingVMLoginVisibility.get();
            }
        }
        // The commands are plain fields: reread only for a new view model or a full invalidation.
        if ((dirtyFlags & 0x18L) != (0) && loanSettingVM != null) {
            loanSettingVMUserInfoCommand = loanSettingVM.userInfoCommand;
            loanSettingVMPrivacyCommand = loanSettingVM.privacyCommand;
            loanSettingVMAgreementCommand = loanSettingVM.agreementCommand;
            loanSettingVMFeedbackCommand = loanSettingVM.feedbackCommand;
            loanSettingVMEmptyCommand = loanSettingVM.emptyCommand;
            loanSettingVMExitCommand = loanSettingVM.exitCommand;
        }
        if ((dirtyFlags & 0x19L) != (0)) {
            // tvVersion gets null text when versionName is missing or its value is null.
            TextViewBindingAdapter.setText(this.tvVersion, loanSettingVMVersionNameGet);
        }
        // A null color string skips the call, so tvExit keeps whatever color it had.
        if ((dirtyFlags & 0x1aL) != (0) && loanSettingVMColorTextGet != null) {
            BaseSettingActivity.setColorByTemp(this.tvExit, loanSettingVMColorTextGet);
        }
        if ((dirtyFlags & 0x1cL) != (0)) {
            // A missing or null visibility value falls back to VISIBLE; otherwise the Integer is
            // unboxed and passed as the visibility constant.
            this.tvExit.setVisibility(loanSettingVMLoginVisibilityGet == null ? View.VISIBLE : loanSettingVMLoginVisibilityGet);
        }
        // All six clicks are rebound together; with no view model, each receives a null command.
        if ((dirtyFlags & 0x18L) != (0)) {
            ClickBindingAdapter.onClickCommand(this.tvUserInfo, loanSettingVMUserInfoCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvPrivacy, loanSettingVMPrivacyCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvAgreement, loanSettingVMAgreementCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvFeedback, loanSettingVMFeedbackCommand, false);
            // tvVersion is bound to emptyCommand rather than a command of its own.
            ClickBindingAdapter.onClickCommand(this.tvVersion, loanSettingVMEmptyCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvExit, loanSettingVMExitCommand, false);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): loanSettingVM.versionName
//   flag 1 (0x2L): loanSettingVM.colorText
//   flag 2 (0x4L): loanSettingVM.loginVisibility
//   flag 3 (0x8L): loanSettingVM
//   flag 4 (0x10L): invalidateAll
