/*
 * Shows a goods list with pull-to-refresh on a SuperSwipeRefreshLayout. onCreate styles the
 * toolbar and status bar in the theme color and loads the first data. On each pull it resets the
 * view model's pageNum to 1 before calling getData again. The spinner stops only when the view
 * model's completeSignal emits.
 */
package com.zendefen.shmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHGoodsViewModel;

import unnamed.GoodsActivityBinding;

public class SHGoodsActivity extends BaseActivity<SHGoodsViewModel, GoodsActivityBinding> {


    private SHGoodsViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_goods;
    }

    @Override
    protected int getVariableId() {
        return BR.bsfragmentVm;
    }

    @Override
    public SHGoodsViewModel initViewModel() {
        viewModel = new SHGoodsViewModel(getApplication());
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefBaseToolBar().setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));

        viewModel.getData();
        getBinding().swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {

                // The page resets only when needed, so a pageNum of 3 becomes 1 and a refresh
                // always fetches page one. Writing an equal value is skipped.
                if (1 != viewModel.pageNum.get()) {
                    viewModel.pageNum.set(1);
                }
                viewModel.getData();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // Any emission stops the spinner, and the emitted value itself is ignored.
        viewModel.completeSignal.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                getBinding().swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    public static void startActivity(Context context){
        Intent intent = new Intent(context, SHGoodsActivity.class);
        context.startActivity(intent);
    }
}
