/*
 * Binds a feedback screen's views to a BaseFeedbackViewModel. The content field is two-way bound
 * to etContent, and textCount drives a counter shown as count over 200. textColor tints the submit
 * button, submitEnabled toggles its enabled and clickable state, and commitCommand handles its
 * clicks. setBaseFeedbackVM, invalidateAll and the per-field change handlers OR bits into
 * mDirtyFlags; the framework schedules a rebind when onFieldChange returns true. executeBindings
 * then takes and clears the bits under the lock and refreshes only the views whose masks match.
 * Edits typed into etContent flow back through feedbackCallback into content.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridenia.lib.BR;
import com.bridenia.lib.activity.BaseFeedbackViewModel;
import com.bridenia.lib.activity.BaseSettingActivity;
import com.bridenia.lib.view.BaseTextView;

public class FeedbackBindingImpl extends FeedbackBinding {

    /**
     * Both are null, so mapBindings resolves all four views from their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout layoutRoot;
    /**
     * tvCounter shows the count text, and btnSubmit gets the color, enabled state and click
     * command; neither is exposed outside this class.
     */
    private final TextView tvCounter;
    private final BaseTextView btnSubmit;
    // writes the edited text back to the view model
    private androidx.databinding.InverseBindingListener feedbackCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is stored only when both the view model and its content field are non-null;
            // otherwise the edit is not written back.
            String value = TextViewBindingAdapter.getTextString(etContent);
            // Copying the field into a local makes the null check and the write use the same
            // reference.
            BaseFeedbackViewModel feedbackVM = baseFeedbackVM;
            boolean feedbackVMJavaLangObjectNull = (feedbackVM) != (null);
            if (feedbackVMJavaLangObjectNull) {

                ObservableField<String> feedbackVMContent = feedbackVM.content;

                boolean feedbackVMContentJavaLangObjectNull = (feedbackVMContent) != (null);
                if (feedbackVMContentJavaLangObjectNull) {
                    feedbackVMContent.set(value);
                }
            }
        }
    };
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x20, so the first
     * executeBindings refreshes every view and attaches the text watcher.
     */
    private long mDirtyFlags = -1L;

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four-slot array holds the root LinearLayout at index 0, etContent at 1, the counter
        // at 2 and the submit button at 3; the private constructor depends on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 4
                , (EditText) bindings[1]
        );
        this.etContent.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvCounter = (TextView) bindings[2];
        this.tvCounter.setTag(null);
        this.btnSubmit = (BaseTextView) bindings[3];
        this.btnSubmit.setTag(null);
        // Tags used for mapping are cleared above; setRootTag then records this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is harmless: 0x20 is contained in every mask
            // tested in executeBindings, so this one bit forces a full refresh, and only it
            // attaches the text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true for the initial -1, before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing, so callers can tell the variable is not
        // one of this layout's.
        if (BR.baseFeedbackVM == variableId) {
            setBaseFeedbackVM((BaseFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseFeedbackVM(BaseFeedbackViewModel BaseFeedbackVM) {
        // Bit 0x10 is in every field mask except the watcher's 0x20, so a new view model makes
        // executeBindings re-read and re-register all four observables and re-fetch the command.
        this.baseFeedbackVM = BaseFeedbackVM;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.baseFeedbackVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeBaseFeedbackVMTextColor((ObservableField) object, fieldId);
            case 1:
                return onChangeBaseFeedbackVMContent((ObservableField) object, fieldId);
            case 2:
                return onChangeBaseFeedbackVMTextCount((ObservableField) object, fieldId);
            case 3:
                return onChangeBaseFeedbackVMSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseFeedbackVMTextColor(ObservableField<String> baseFeedbackVMTextColor, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the bit; the
        // three handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseFeedbackVMContent(ObservableField<String> baseFeedbackVMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseFeedbackVMTextCount(ObservableField<String> baseFeedbackVMTextCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseFeedbackVMSubmitEnabled(ObservableBoolean baseFeedbackVMSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String baseFeedbackVMTextColorGet = null;
        ReplyCommand baseFeedbackVMCommitCommand = null;
        ObservableField<String> baseFeedbackVMTextColor = null;
        BaseFeedbackViewModel baseFeedbackVM = this.baseFeedbackVM;
        String baseFeedbackVMContentGet = null;
        ObservableField<String> baseFeedbackVMContent = null;
        ObservableField<String> baseFeedbackVMTextCount = null;
        String baseFeedbackVMTextCountGet = null;
        String counterText = null;
        ObservableBoolean baseFeedbackVMSubmitEnabled = null;
        boolean baseFeedbackVMSubmitEnabledGet = false;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during the view
            // updates below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, when only content changed the flags are 0x2: 0x32 matches, so content is
        // re-read and etContent updated, while 0x31, 0x34 and 0x38 do not match.
        if ((dirtyFlags & 0x3fL) != (0)) {

            if ((dirtyFlags & 0x31L) != (0)) {
                if (baseFeedbackVM != null) {
                    baseFeedbackVMTextColor = baseFeedbackVM.textColor;
                }
                // This is called even with null, which drops the listener on a previous view
                // model's field.
                updateRegistration(0, baseFeedbackVMTextColor);


                if (baseFeedbackVMTextColor != null) {
                    baseFeedbackVMTextColorGet = baseFeedbackVMTextColor.get();
                }
            }
            if ((dirtyFlags & 0x30L) != (0)) {
                if (baseFeedbackVM != null) {
                    // commitCommand is a plain field that is never registered, so replacing it on
                    // the view model takes effect only after setBaseFeedbackVM or invalidateAll.
                    baseFeedbackVMCommitCommand = baseFeedbackVM.commitCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != (0)) {
                if (baseFeedbackVM != null) {
                    baseFeedbackVMContent = baseFeedbackVM.content;
                }
                updateRegistration(1, baseFeedbackVMContent);


                if (baseFeedbackVMContent != null) {
                    baseFeedbackVMContentGet = baseFeedbackVMContent.get();
                }
            }
            if ((dirtyFlags & 0x34L) != (0)) {
                if (baseFeedbackVM != null) {
                    baseFeedbackVMTextCount = baseFeedbackVM.textCount;
                }
                updateRegistration(2, baseFeedbackVMTextCount);


                if (baseFeedbackVMTextCount != null) {
                    baseFeedbackVMTextCountGet = baseFeedbackVMTextCount.get();
                }


                // With textCount "12" the counter reads "12/200"; if the view model or textCount
                // is null, string concatenation gives "null/200".
                counterText = baseFeedbackVMTextCountGet + ("/200");
            }
            if ((dirtyFlags & 0x38L) != (0)) {
                if (baseFeedbackVM != null) {
                    baseFeedbackVMSubmitEnabled = baseFeedbackVM.submitEnabled;
                }
                updateRegistration(3, baseFeedbackVMSubmitEnabled);


                if (baseFeedbackVMSubmitEnabled != null) {
                    baseFeedbackVMSubmitEnabledGet = baseFeedbackVMSubmitEnabled.get();
                }
            }
        }
        // The adapter leaves etContent untouched when the text already matches, so a value just
        // written back by feedbackCallback is not set again.
        if ((dirtyFlags & 0x32L) != (0)) {

            TextViewBindingAdapter.setText(this.etContent, baseFeedbackVMContentGet);
        }
        // The watcher is attached only on a full refresh; because feedbackCallback reads
        // baseFeedbackVM at edit time, it keeps working after the view model is replaced.
        if ((dirtyFlags & 0x20L) != (0)) {

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChangedListener) null, (TextViewBindingAdapter.OnTextChangedListener) null, (TextViewBindingAdapter.AfterTextChangedListener) null, feedbackCallback);
        }
        if ((dirtyFlags & 0x34L) != (0)) {

            TextViewBindingAdapter.setText(this.tvCounter, counterText);
        }
        // The color string is null when the view model or textColor is missing.
        if ((dirtyFlags & 0x31L) != (0)) {

            BaseSettingActivity.setColorByTemp(this.btnSubmit, baseFeedbackVMTextColorGet);
        }
        // Clickable and enabled both follow submitEnabled, which is false when the view model or
        // the field is missing.
        if ((dirtyFlags & 0x38L) != (0)) {

            this.btnSubmit.setClickable(baseFeedbackVMSubmitEnabledGet);
            this.btnSubmit.setEnabled(baseFeedbackVMSubmitEnabledGet);
        }
        // The command is null when there is no view model.
        if ((dirtyFlags & 0x30L) != (0)) {

            ClickBindingAdapter.onClickCommand(this.btnSubmit, baseFeedbackVMCommitCommand, false);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): baseFeedbackVM.textColor
//   flag 1 (0x2L): baseFeedbackVM.content
//   flag 2 (0x4L): baseFeedbackVM.textCount
//   flag 3 (0x8L): baseFeedbackVM.submitEnabled
//   flag 4 (0x10L): baseFeedbackVM
//   flag 5 (0x20L): invalidateAll
