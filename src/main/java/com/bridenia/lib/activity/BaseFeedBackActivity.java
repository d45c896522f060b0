/*
 * Hosts the feedback form on top of BaseActivity, whose three overrides here supply the layout,
 * the binding variable id and the BaseFeedbackViewModel. A text watcher on the input keeps the
 * model's character count in step with the text, while submitting and closing are left to the
 * model. The soft keyboard is hidden whenever the screen pauses.
 */
package com.bridenia.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.StatusBarUtil;

import unnamed.FeedbackBinding;

public class BaseFeedBackActivity extends BaseActivity<BaseFeedbackViewModel, FeedbackBinding> {

    /**
     * Only written by initViewModel; the text watcher writes through the inherited viewModel
     * field.
     */
    private BaseFeedbackViewModel feedbackViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only afterTextChanged does work: it writes the whole current length, so typing, deleting
        // and pasting are all counted the same way, e.g. a fifth character sets textCount to "5".
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int feedCount = s.length();
                viewModel.textCount.set(String.valueOf(feedCount));
            }
        });

        StatusBarUtil.setWhiteStatusBar(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_feedback;
    }

    @Override
    protected int getVariableId() {
        return BR.baseFeedbackVM;
    }


    @Override
    public BaseFeedbackViewModel initViewModel() {
        feedbackViewModel = new BaseFeedbackViewModel(getApplication());
        // setActivity gives the model the host it finishes after a successful submit.
        feedbackViewModel.setActivity(this);
        return feedbackViewModel;
    }

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, BaseFeedBackActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard on pause so it does not stay open over the next screen; the null
        // check covers a missing input service.
        InputMethodManager imm = (InputMethodManager) binding.etContent.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etContent.getWindowToken(), 0);
        }
    }
}
