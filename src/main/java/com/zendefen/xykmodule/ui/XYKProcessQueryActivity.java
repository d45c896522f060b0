/*
 * Shows process-query results loaded by XYKProcessQueryViewModel under a transparent toolbar, with
 * dark status icons and a translucent status bar. initView makes the first getData call,
 * pull-to-refresh calls getData again, and each completeEvent emission stops the refresh
 * indicator. The layout and binding variable ids reach BaseActivity through getLayoutId and
 * getVariableId.
 */
package com.zendefen.xykmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.base.BaseActivity;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.XYKProcessQueryViewModel;

import unnamed.ProcessQueryBinding;

public class XYKProcessQueryActivity extends BaseActivity<XYKProcessQueryViewModel, ProcessQueryBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefBaseToolBar().setBackgroundColor(Color.TRANSPARENT);
        setStatusHintDark(true);
        setTranslucentStatus(true);
        initView();
    }

    private void initView() {
        // Data is requested once on creation, before the refresh listener exists. The
        // pull-distance and pull-enable callbacks take no action.
        viewModel.getData();
        getBinding().swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getData();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        viewModel.completeEvent.observe(this
                , new Observer() {
            @Override
            public void onChanged(Object data) {
                // The emitted value is ignored; any emission ends the refresh animation.
                getBinding().swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * No extras are passed; the screen takes no arguments.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, XYKProcessQueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xyk_activity_process_query;
    }

    @Override
    protected int getVariableId() {
        return BR.processQueryVM;
    }

    @Override
    public XYKProcessQueryViewModel initViewModel() {
        // The view model is given this activity through setActivity before being returned.
        XYKProcessQueryViewModel viewModel = new XYKProcessQueryViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }
}
