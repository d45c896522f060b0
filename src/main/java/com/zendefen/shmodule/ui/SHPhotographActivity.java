/*
 * Shows a photo feed with a clickable banner on top, plus pull-to-refresh and load-more paging.
 * initView observes bannerList to feed the banner, loads the banner images with Glide, and on
 * click opens WebActivity with the banner's url and title. Refresh sets pageNum to 1 and load-more
 * increments it, and each is followed by loadData. loadState then closes the refresh and load-more
 * indicators.
 */
package com.zendefen.shmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHPhotoBannerBean;
import com.zendefen.shmodule.viewmodel.SHPhotographViewModel;

import unnamed.LoadResult;
import unnamed.PhotographActivityBinding;

public class SHPhotographActivity extends BaseActivity<SHPhotographViewModel, PhotographActivityBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_photograph;
    }

    @Override
    protected int getVariableId() {
        return BR.wpPhotoVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefBaseToolBar().setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
        initView();
    }

    private void initView() {
        // Each list the view model publishes is passed whole to setBannerData.
        viewModel.bannerList.observe(this, new Observer<ObservableList<SHPhotoBannerBean>>() {
            @Override
            public void onChanged(ObservableList<SHPhotoBannerBean> shPhotoBannerBeans) {
                binding.banner.setBannerData(shPhotoBannerBeans);
            }
        });
        binding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast holds as long as bannerList is the only source of banner data. Image
                // urls that are null or empty are skipped.
                SHPhotoBannerBean bannerBean = (SHPhotoBannerBean) model;
                if (!TextUtils.isEmpty(bannerBean.getImgUrl())) {
                    Glide.with(banner.getContext()).load(bannerBean.getImgUrl()).into((ImageView) view);
                }
            }
        });
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The instanceof check skips null and models of any other type, so clicking such
                // an entry does nothing.
                if (model instanceof SHPhotoBannerBean) {
                    SHPhotoBannerBean bannerBean = (SHPhotoBannerBean) model;
                    Intent intent = new Intent(SHPhotographActivity.this, WebActivity.class);
                    // The banner's url and title travel under the WEB_URL and WEB_TITLE keys.
                    intent.putExtra("WEB_URL", bannerBean.getUrl());
                    intent.putExtra("WEB_TITLE", bannerBean.getTittle());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        // The first load starts before the refresh header and listeners are attached. Its results
        // still arrive through the bannerList and loadState observers, which are already set.
        viewModel.loadData();
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page one; after paging to 4, the next request is
                // for page 1.
                viewModel.pageNum.set(1);
                viewModel.loadData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the following page, so 4 becomes 5.
                viewModel.pageNum.set(viewModel.pageNum.get()+1);
                viewModel.loadData();
            }
        });
        viewModel.loadState.observe(this, new Observer<LoadResult>() {
            @Override
            public void onChanged(LoadResult loadResult) {
                // The same loadState reports both refresh and load-more results, so both
                // indicators are finished on every result, each after 200 ms. noMoreData tells the
                // footer whether more pages remain.
                binding.refreshLayout.finishRefresh(200);
                binding.refreshLayout.finishLoadMore(200, loadResult.success, loadResult.noMoreData);
            }
        });
    }

    @Override
    public SHPhotographViewModel initViewModel() {
        SHPhotographViewModel viewModel = new SHPhotographViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }

    /**
     * No extras are passed, so the feed starts from the pageNum that the new view model begins
     * with.
     */
    public static void startActivity(Context context){
        Intent intent =new Intent(context, SHPhotographActivity.class);
        context.startActivity(intent);
    }
}
