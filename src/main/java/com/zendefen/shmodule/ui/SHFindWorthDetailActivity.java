/*
 * Shows one article's detail with an image banner at the top and an immersive status bar. onCreate
 * reads the article id and a header url from the intent and hands both to the view model's
 * getData. It then installs a banner adapter that loads each SHFindBannerBean image with Glide,
 * and a back view that closes the screen.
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
import com.zendefen.shmodule.viewmodel.SHFindWorthDetailVm;

import unnamed.FindWorthDetailActivityBinding;

public class SHFindWorthDetailActivity extends BaseActivity<SHFindWorthDetailVm, FindWorthDetailActivityBinding> {

    private SHFindWorthDetailVm viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_find_worth_detail;
    }

    @Override
    protected int getVariableId() {
        return BR.fwDetailsActivityVm;
    }

    @Override
    public SHFindWorthDetailVm initViewModel() {
        viewModel = new SHFindWorthDetailVm(getApplication());
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing id becomes -1, which getData receives as the string "-1".
        int articleId = intent.getIntExtra("id", -1);
        String url = intent.getStringExtra("head");
        viewModel.getData(String.valueOf(articleId), url);
        // The adapter casts every banner model to SHFindBannerBean, so the banner's data must hold
        // only that type. Entries whose image url is null or empty are left without an image.
        getBinding().banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                SHFindBannerBean  bannerBean = (SHFindBannerBean) model;
                if (!TextUtils.isEmpty(bannerBean.getImgUrl())) {
                    Glide.with(getApplication()).load(bannerBean.getImgUrl()).into((ImageView) view);

                }
            }
        });

        getBinding().backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StatusBarUtil.makeLayoutImmerseStatusBar(this);
    }
}
