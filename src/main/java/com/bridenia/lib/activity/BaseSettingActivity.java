/*
 * Shows the settings screen bound to BaseSettingViewModel and runs the logout flow. The view model
 * signals a logout request through exitEvent. The activity observes it and opens a confirm dialog.
 * Confirming clears the stored user data, finishes the screen, and posts a LoginOutEvent 400 ms
 * later. The activity is registered on EventBus from onCreate to onDestroy, and its LoginOutEvent
 * handler recomputes loginVisibility from the stored token. The static binding adapters turn
 * layout attribute values (color strings or a flag) into text, solid, stroke or background colors.
 */
package com.bridenia.lib.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Observer;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.ColorUtil;
import com.bridenia.lib.util.SpUtils;
import com.bridenia.lib.util.StatusBarUtil;
import com.bridenia.lib.util.UserManager;
import com.bridenia.lib.view.BaseTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseSettingBinding;
import unnamed.LoginOutEvent;

public class BaseSettingActivity extends BaseActivity<BaseSettingViewModel, BaseSettingBinding> {

    /**
     * Reassigned on every showExitDialog call, so the click handlers always act on the dialog
     * currently shown.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_setting;
    }

    @Override
    protected int getVariableId() {
        return BR.loanSettingVM;
    }

    @Override
    public BaseSettingViewModel initViewModel() {
        // The activity is handed to the view model before it is returned, because BaseActivity
        // binds the instance returned here.
        BaseSettingViewModel viewModel = new BaseSettingViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The posted value is ignored: any change, including the null that exitCommand posts,
        // opens the dialog.
        viewModel.exitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showExitDialog();
            }
        });
        StatusBarUtil.setWhiteStatusBar(this);
    }

    private void showExitDialog() {

        // A new dialog is built on each request rather than being reused.
        dialog = new Dialog(this, R.style.Base_trans_dialog);
        dialog.setContentView(R.layout.base_dialog_exit);
        dialog.findViewById(R.id.loan_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.loan_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearUserInfo also finishes the activity, so the dialog is dismissed while the
                // screen is already closing.
                clearUserInfo();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * @Description 清除用户信息
     */
    private void clearUserInfo() {
        UserManager.getInstance().clearUser();
        SpUtils.getInstance().clear();
        // The Handler is tied to the looper of the calling thread, so the event is still posted
        // after finish() has run. The 400 ms delay lets the screen close before listeners react.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LoginOutEvent());
            }
        }, 400);

        finish();
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BaseSettingActivity.class);
        // On a freshly created Intent, addFlags and setFlags give the same result. NEW_TASK is
        // needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityNewTask(Context context) {
        Intent intent = new Intent(context, BaseSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginOutEvent event) {
        // A null or empty token hides the login-dependent views (GONE); any token shows them.
        viewModel.loginVisibility.set(TextUtils.isEmpty(UserManager.getInstance().getUserToken()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for a string it cannot parse, null included.
     */
    @BindingAdapter("android:colorTempText")
    public static void setColorByTempText(TextView textView, String colorStr) {
        Log.e("asus", colorStr);
        textView.setTextColor(Color.parseColor(colorStr));
    }

    /**
     * Same attribute as above, for BaseTextView; data binding picks the adapter whose view type
     * matches most closely.
     */
    @BindingAdapter("android:colorTempText")
    public static void setColorByTempText(BaseTextView textView, String colorStr) {
        Log.e("asus", colorStr);
        textView.setTextColor(Color.parseColor(colorStr));
    }

    @BindingAdapter("android:colorTemp")
    public static void setColorByTemp(BaseTextView view, String colorStr) {
        Log.e("asus", colorStr);
        view.setSolidColor(colorStr);
    }

    @BindingAdapter("android:Stokecolor")
    public static void setColorByTempStoke(BaseTextView view, String colorStr) {
        Log.e("asus", colorStr);
        view.setStokeColor(colorStr);
    }

    /**
     * Shares "android:colorTemp" with the String adapter above; the bound value's type decides
     * which one runs. true uses the ColorUtil template color, false uses the gray resource.
     */
    @BindingAdapter("android:colorTemp")
    public static void setColorByTemp(TextView textView, boolean isTemp) {
        if (isTemp) {
            textView.setTextColor(Color.parseColor(ColorUtil.getColorByTemp(textView.getContext())));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_gray));
        }
    }

    @BindingAdapter("android:colorTemps")
    public static void setColorByTemp(View view, String colorStr) {
        view.setBackgroundColor(Color.parseColor(colorStr));
    }
}
