/*
 * Binds the login screen from base_activity_login to a BaseLoginViewModel. Phone and password are
 * two-way bound to two EditTexts, codeButtonText and codeEnabled drive the send-code text view,
 * and textColor tints the login button. Four commands handle clicks on login, close, privacy and
 * send-code. Setting the view model, invalidateAll and changes in the five registered observables
 * OR bits into mDirtyFlags. executeBindings takes and clears those bits under the lock and updates
 * only the views whose masks match, while edits in either EditText flow back through their
 * callbacks into phone and password. The view fields declared in BaseLoginBinding are filled from
 * the same mapped array as the private views here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.activity.BaseLoginViewModel;
import com.bridenia.lib.activity.BaseSettingActivity;
import com.bridenia.lib.view.BaseTextView;

public class LoginBindingImpl extends BaseLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag; each number is the view's slot in
     * the eleven-entry array that mapBindings fills, after the tagged slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 become tvTitle, layoutPhone, layoutCode and tvTipsTop in the super call,
        // and executeBindings binds none of them to view model data.
        sViewsWithIds.put(R.id.loan_login_title, 7);
        sViewsWithIds.put(R.id.loan_login_phone, 8);
        sViewsWithIds.put(R.id.loan_login_code, 9);
        sViewsWithIds.put(R.id.loan_tips_top, 10);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * phoneInput and codeInput hold the phone and password text, and tvSendCode shows
     * codeButtonText and runs the send-code command.
     */
    private final EditText phoneInput;
    private final EditText codeInput;
    private final TextView tvSendCode;
    // write the edited texts back to the view model
    private androidx.databinding.InverseBindingListener phoneInputCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read at edit time, and the text is stored only if both it and its
            // phone field are non-null.
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            BaseLoginViewModel loanLoginVM = loginViewModel;
            boolean loanLoginVMJavaLangObjectNull = (loanLoginVM) != (null);
            if (loanLoginVMJavaLangObjectNull) {

                ObservableField<String> loanLoginVMPhoneInput = loanLoginVM.phone;

                boolean loanLoginVMPhoneInputJavaLangObjectNull = (loanLoginVMPhoneInput) != (null);
                if (loanLoginVMPhoneInputJavaLangObjectNull) {
                    loanLoginVMPhoneInput.set(value);
                }
            }
        }
    };

    private androidx.databinding.InverseBindingListener codeInputCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // codeInput's text goes into password, the same observable that executeBindings shows
            // in codeInput, with the same null checks as the phone callback.
            String value = TextViewBindingAdapter.getTextString(codeInput);
            BaseLoginViewModel loanLoginVM = loginViewModel;
            boolean loanLoginVMJavaLangObjectNull = (loanLoginVM) != (null);
            if (loanLoginVMJavaLangObjectNull) {

                ObservableField<String> loanLoginVMMsgInput = loanLoginVM.password;

                boolean loanLoginVMMsgInputJavaLangObjectNull = (loanLoginVMMsgInput) != (null);
                if (loanLoginVMMsgInputJavaLangObjectNull) {
                    loanLoginVMMsgInput.set(value);
                }
            }
        }
    };

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x40, a bit every mask in
     * executeBindings contains, so the first pass binds all views and attaches both text watchers.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The eleven slots are 0 to 6 from binding tags and 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4 in onFieldChange. In slot
        // order, the super call receives the login button (5), close icon (1), code row (9), phone
        // row (8), title (7), privacy (6) and top tips (10).
        super(bindingComponent, root, 5
                , (BaseTextView) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );
        // Only tag-mapped views have their tags cleared here; the four id-mapped views are left as
        // they are.
        this.btnLogin.setTag(null);
        this.ivClose.setTag(null);
        this.tvPrivacy.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneInput = (EditText) bindings[2];
        this.phoneInput.setTag(null);
        this.codeInput = (EditText) bindings[3];
        this.codeInput.setTag(null);
        this.tvSendCode = (TextView) bindings[4];
        this.tvSendCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 discards any other bits, which is harmless because 0x40 alone matches
            // every mask.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only loanLoginVM is accepted; any other id returns false with no change.
        if (BR.loanLoginVM == variableId) {
            setLoanLoginVM((BaseLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoanLoginVM(BaseLoginViewModel LoanLoginVM) {
        // Bit 0x20 is in every mask except the watcher's 0x40, so a new view model re-reads and
        // re-registers all five observables and rebinds all four commands.
        this.loginViewModel = LoanLoginVM;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loanLoginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration in executeBindings; an id outside
        // 0 to 4 returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLoanLoginVMMsgEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoanLoginVMMsgInput((ObservableField) object, fieldId);
            case 2:
                return onChangeLoanLoginVMPhoneInput((ObservableField) object, fieldId);
            case 3:
                return onChangeLoanLoginVMMsgText((ObservableField) object, fieldId);
            case 4:
                return onChangeLoanLoginVMColorString((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoanLoginVMMsgEnable(ObservableBoolean loanLoginVMMsgEnable, int fieldId) {
        // Only BR._all, which ObservableBoolean.set sends, marks the bit; each handler below
        // follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoanLoginVMMsgInput(ObservableField<String> loanLoginVMMsgInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoanLoginVMPhoneInput(ObservableField<String> loanLoginVMPhoneInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoanLoginVMMsgText(ObservableField<String> loanLoginVMMsgText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoanLoginVMColorString(ObservableField<String> loanLoginVMColorString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean loanLoginVMMsgEnableGet = false;
        ObservableBoolean loanLoginVMMsgEnable = null;
        ReplyCommand loanLoginVMSendCodeDelegateCommand = null;
        ReplyCommand loanLoginVMPrivacyCommand = null;
        ReplyCommand loanLoginVMCloseCommand = null;
        ReplyCommand loanLoginVMLoginCommand = null;
        ObservableField<String> loanLoginVMMsgInput = null;
        String loanLoginVMMsgInputGet = null;
        ObservableField<String> loanLoginVMPhoneInput = null;
        String loanLoginVMPhoneInputGet = null;
        ObservableField<String> loanLoginVMTextCount = null;
        String loanLoginVMTextCountGet = null;
        ObservableField<String> loanLoginVMColorString = null;
        String loanLoginVMColorStringGet = null;
        BaseLoginViewModel loginViewModel = this.loginViewModel;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during the updates below sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, a codeButtonText change alone leaves 0x8: only the 0x68 blocks run,
        // re-reading that field and setting tvSendCode's text.
        if ((dirtyFlags & 0x7fL) != (0)) {

            if ((dirtyFlags & 0x61L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMMsgEnable = loginViewModel.codeEnabled;
                }
                // Registering null when there is no view model drops the listener on the previous
                // model's field.
                updateRegistration(0, loanLoginVMMsgEnable);


                if (loanLoginVMMsgEnable != null) {
                    loanLoginVMMsgEnableGet = loanLoginVMMsgEnable.get();
                }
            }
            // The four commands are plain fields that are read only under 0x60 and never
            // registered, so replacing one on the view model takes effect only after
            // setLoanLoginVM or invalidateAll.
            if ((dirtyFlags & 0x60L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMPrivacyCommand = loginViewModel.privacyCommand;
                }
            }
            if ((dirtyFlags & 0x60L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMSendCodeDelegateCommand = loginViewModel.sendCodeCommand;
                }
            }
            if ((dirtyFlags & 0x60L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMLoginCommand = loginViewModel.loginCommand;
                }
            }
            if ((dirtyFlags & 0x60L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMCloseCommand = loginViewModel.backCommand;
                }
            }
            if ((dirtyFlags & 0x62L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMMsgInput = loginViewModel.password;
                }
                updateRegistration(1, loanLoginVMMsgInput);


                if (loanLoginVMMsgInput != null) {
                    loanLoginVMMsgInputGet = loanLoginVMMsgInput.get();
                }
            }
            if ((dirtyFlags & 0x64L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMPhoneInput = loginViewModel.phone;
                }
                updateRegistration(2, loanLoginVMPhoneInput);


                if (loanLoginVMPhoneInput != null) {
                    loanLoginVMPhoneInputGet = loanLoginVMPhoneInput.get();
                }
            }
            if ((dirtyFlags & 0x68L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMTextCount = loginViewModel.codeButtonText;
                }
                updateRegistration(3, loanLoginVMTextCount);


                if (loanLoginVMTextCount != null) {
                    loanLoginVMTextCountGet = loanLoginVMTextCount.get();
                }
            }
            if ((dirtyFlags & 0x70L) != (0)) {
                if (loginViewModel != null) {
                    loanLoginVMColorString = loginViewModel.textColor;
                }
                updateRegistration(4, loanLoginVMColorString);


                if (loanLoginVMColorString != null) {
                    loanLoginVMColorStringGet = loanLoginVMColorString.get();
                }
            }
        }
        // textColor is applied to btnLogin only. The value is null when the view model or the
        // field is missing.
        if ((dirtyFlags & 0x70L) != (0)) {

            BaseSettingActivity.setColorByTemp(this.btnLogin, loanLoginVMColorStringGet);
        }
        // The four click bindings share the 0x60 condition, so they are always refreshed together,
        // each with a null command when there is no view model.
        if ((dirtyFlags & 0x60L) != (0)) {

            ClickBindingAdapter.onClickCommand(this.btnLogin, loanLoginVMLoginCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivClose, loanLoginVMCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvPrivacy, loanLoginVMPrivacyCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvSendCode, loanLoginVMSendCodeDelegateCommand, false);
        }
        // The adapter leaves the view untouched when the text already matches, so text just
        // written back by phoneInputCallback is not set again.
        if ((dirtyFlags & 0x64L) != (0)) {

            TextViewBindingAdapter.setText(this.phoneInput, loanLoginVMPhoneInputGet);
        }
        // Both watchers are attached only on a full refresh; their callbacks read loginViewModel
        // at edit time, so they keep working after the view model is replaced.
        if ((dirtyFlags & 0x40L) != (0)) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChangedListener) null, (TextViewBindingAdapter.OnTextChangedListener) null, (TextViewBindingAdapter.AfterTextChangedListener) null, phoneInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChangedListener) null, (TextViewBindingAdapter.OnTextChangedListener) null, (TextViewBindingAdapter.AfterTextChangedListener) null, codeInputCallback);
        }
        // codeInput is refreshed when password changes or a new view model is set.
        if ((dirtyFlags & 0x62L) != (0)) {

            TextViewBindingAdapter.setText(this.codeInput, loanLoginVMMsgInputGet);
        }
        // tvSendCode gets codeButtonText, which is null when the view model or the field is
        // missing.
        if ((dirtyFlags & 0x68L) != (0)) {

            TextViewBindingAdapter.setText(this.tvSendCode, loanLoginVMTextCountGet);
        }
        // Here setColorByTemp receives the codeEnabled boolean, false when the view model or field
        // is missing, rather than the color string passed for btnLogin.
        if ((dirtyFlags & 0x61L) != (0)) {

            BaseSettingActivity.setColorByTemp(this.tvSendCode, loanLoginVMMsgEnableGet);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): LoanLoginVM.codeEnabled
//   flag 1 (0x2L): LoanLoginVM.password
//   flag 2 (0x4L): LoanLoginVM.phone
//   flag 3 (0x8L): LoanLoginVM.codeButtonText
//   flag 4 (0x10L): LoanLoginVM.textColor
//   flag 5 (0x20L): LoanLoginVM
//   flag 6 (0x40L): invalidateAll
