/*
 * Screen that shows the details of one bank item passed in by whoever opens it. startActivity puts
 * a XYKBankBean.DataBeanX into the intent under "data". onCreate reads it back as a Serializable
 * and passes it to the view model's loadData after styling the status bar. The layout and binding
 * variable come from the overrides, and initViewModel gives the view model a reference to this
 * activity.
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
import com.zendefen.xykmodule.bean.XYKBankBean;
import com.zendefen.xykmodule.viewmodel.XYKBankServiceDetailViewModel;

import unnamed.ActivityBankServiceDetailBinding;

public class XYKBankServiceDetailActivity extends BaseActivity<XYKBankServiceDetailViewModel, ActivityBankServiceDetailBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusHintDark(true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        // getSerializableExtra returns null when "data" is missing, and casting null succeeds, so
        // loadData may receive null if the screen is opened without startActivity.
        XYKBankBean.DataBeanX dataBeanX = (XYKBankBean.DataBeanX) getIntent().getSerializableExtra("data");
        viewModel.loadData(dataBeanX);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xyk_activity_bank_service_detail;
    }

    @Override
    protected int getVariableId() {
        return BR.bankServiceVM;
    }

    @Override
    public XYKBankServiceDetailViewModel initViewModel() {
        // The view model keeps a reference to this activity through setActivity.
        XYKBankServiceDetailViewModel viewModel = new XYKBankServiceDetailViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }

    public static void startActivity(Context context, XYKBankBean.DataBeanX dataBeanX) {
        Intent intent = new Intent(context, XYKBankServiceDetailActivity.class);
        // Written under the key "data", which onCreate reads back and casts to DataBeanX.
        intent.putExtra("data", dataBeanX);
        context.startActivity(intent);
    }
}
