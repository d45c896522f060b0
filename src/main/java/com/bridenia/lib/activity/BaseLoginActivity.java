/*
 * Hosts the login form on BaseActivity, which receives the layout, the binding variable id and a
 * BaseLoginViewModel from the overrides. onCreate builds the privacy tip as HTML in the theme
 * color and sets a white status bar. Two static starters open the screen from any Context.
 */
package com.bridenia.lib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.bridenia.lib.BR;
import com.bridenia.lib.R;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.ColorUtil;
import com.bridenia.lib.util.StatusBarUtil;

import unnamed.BaseLoginBinding;

public class BaseLoginActivity extends BaseActivity<BaseLoginViewModel, BaseLoginBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = findViewById(R.id.loan_tips);
        // The color string from ColorUtil goes straight into a font tag, e.g. "#FF0000" gives
        // <font color=#FF0000>; Html.fromHtml then turns it into a colored span after the plain
        // prefix.
        String temp = "<font color=" + ColorUtil.getColorByTemp(this) + ">用户隐私声明</font>";
        tips.setText(Html.fromHtml("且代表已同意 " + temp));
        StatusBarUtil.setWhiteStatusBar(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_login;
    }

    @Override
    protected int getVariableId() {
        return BR.loanLoginVM;
    }


    @Override
    public BaseLoginViewModel initViewModel() {
        BaseLoginViewModel viewModel = new BaseLoginViewModel(getApplication());
        // setActivity lets the model finish this screen and start the privacy page from it.
        viewModel.setActivity(this);
        return viewModel;
    }

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, BaseLoginActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public static void startActivityNewTask(Context context) {
        Intent starter = new Intent(context, BaseLoginActivity.class);
        // setFlags replaces any flags already on the Intent while addFlags adds to them; on a
        // fresh Intent both leave only FLAG_ACTIVITY_NEW_TASK.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

}
