/*
 * Screen that shows bank service data inside the shared BaseActivity framework. Its layout and its
 * binding variable are returned by the overrides below. A boolean extra, set by the static
 * startActivity helper, decides both what the view model loads and which of two toolbar titles is
 * shown.
 */
package com.zendefen.xykmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKBankServiceViewModel;

import unnamed.BankServiceBinding;

public class XYKBankServiceActivity extends BaseActivity<XYKBankServiceViewModel, BankServiceBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusHintDark(true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // The extra defaults to false when absent, so launching without startActivity loads the
        // non-link data and shows the second title.
        boolean isLinkedUrl  = getIntent().getBooleanExtra("isLinkUrl", false);
        viewModel.loadData(isLinkedUrl);

        // Reads the same flag as loadData, so the title always matches the data that was
        // requested.
        getDefBaseToolBar().setTitle((isLinkedUrl) ? "信用卡进度" : "银行服务");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xyk_activity_bank_service;
    }

    @Override
    protected int getVariableId() {
        return BR.bankServiceVM;
    }

    @Override
    public XYKBankServiceViewModel initViewModel() {
        // Hands this activity to the view model so that it can act on the screen.
        XYKBankServiceViewModel viewModel = new XYKBankServiceViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }

    /**
     * Stores the flag under "isLinkUrl", the same key onCreate reads back.
     */
    public static void startActivity(Context context, boolean isLinkUrl) {
        Intent intent = new Intent(context, XYKBankServiceActivity.class);
        intent.putExtra("isLinkUrl", isLinkUrl);
        context.startActivity(intent);
    }
}
