/*
 * Shows one product's detail with an image banner and keeps its logged-in state current while the
 * screen is open. onCreate reads productCode from the intent and passes it to getData. It also
 * installs a Glide-based banner loader and registers on the default EventBus. LoginEvent and
 * LoginOutEvent then call refreshLoginState with true or false, and tapping marginLayout closes
 * the screen.
 */
package com.zendefen.shmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.stx.xhb.xbanner.XBanner;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHFindBannerBean;
import com.zendefen.shmodule.viewmodel.SHGoodsDetailVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.GoodsDetailActivityBinding;
import unnamed.LoginEvent;
import unnamed.LoginOutEvent;

public class SHGoodsDetailActivity extends BaseActivity<SHGoodsDetailVm, GoodsDetailActivityBinding> {


    private SHGoodsDetailVm viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_goods_detail;
    }

    @Override
    protected int getVariableId() {
        return BR.bsDetailsActivityVm;
    }

    @Override
    public SHGoodsDetailVm initViewModel() {
        viewModel = new SHGoodsDetailVm(getApplication());
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity stays registered for its whole life, so a login or logout done on another
        // screen updates this one. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent=getIntent();
        // productCode is null when the extra is absent, and getData receives it as is.
        String productCode = intent.getStringExtra("productCode");
        viewModel.getData(productCode);
        // Each banner model is cast to SHFindBannerBean. Entries whose image url is null or empty
        // get no image.
        getBinding().banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                SHFindBannerBean  bannerBean = (SHFindBannerBean) model;
                if (!TextUtils.isEmpty(bannerBean.getImgUrl())) {
                    Glide.with(getApplication()).load(bannerBean.getImgUrl()).into((ImageView) view);

                }
            }
        });

        getBinding().marginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.makeLayoutImmerseStatusBar(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getLoginEvent(LoginEvent event){
        viewModel.refreshLoginState(true);
    }

    @Subscribe
    public void getLoginOutEvent(LoginOutEvent event) {
        // 登出逻辑
        viewModel.refreshLoginState(false);
    }
}
