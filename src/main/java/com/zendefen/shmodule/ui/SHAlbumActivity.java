/*
 * Shows an album's items in a grid that loads more pages when scrolled to the bottom, under a
 * collapsing header whose toolbar turns opaque once fully collapsed. startActivity packs four
 * string extras into the intent, and onCreate copies them into the view model's observable fields
 * before the first loadData call. Each load-more adds one to pageNum and reloads. The view model
 * reports each finished load through loadState, and that report closes the footer.
 */
package com.zendefen.shmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHAlbumViewModel;

import unnamed.AlbumActivityBinding;
import com.bridenia.lib.util.DimenUtils;
import unnamed.GridSpacingItemDecoration;
import unnamed.LoadResult;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SHAlbumActivity extends BaseActivity<SHAlbumViewModel, AlbumActivityBinding> {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusHintDark(true);
        StatusBarUtil.setWhiteStatusBar(this);
        // The extras are read before loadData runs, so the first request already sees albumId. A
        // missing extra stores null.
        viewModel.albumId.set(getIntent().getStringExtra("id"));
        viewModel.title.set(getIntent().getStringExtra("cover"));
        viewModel.subtitle.set(getIntent().getStringExtra("desc"));
        viewModel.description.set(getIntent().getStringExtra("name"));

        // Pull-to-refresh is off and only load-more is wired, so this activity only ever
        // increments pageNum and never resets it.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before loading, so 1 becomes 2 and loadData fetches the
                // next page.
                viewModel.pageNum.set(viewModel.pageNum.get()+1);
                viewModel.loadData();
            }
        });
        viewModel.loadData();

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 完全折叠后标题栏背景变为白色
                float alpha = Math.abs(verticalOffset*1f)/appBarLayout.getTotalScrollRange();
                binding.toolbarLayout.setBackgroundColor(Color.parseColor(alpha >=1 ? "#ffffff":"#00ffffff"));
            }
        });
        // The 3 dp spacing is converted to pixels for the screen's density before it is handed to
        // the decoration.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, DimenUtils.dip2px(this,3.0), "#ffffff"));
        viewModel.loadState.observe(this, new Observer<LoadResult>() {
            @Override
            public void onChanged(LoadResult loadResult) {
                // The footer closes after 200 ms, using the success and noMoreData values from the
                // same load result.
                binding.refreshLayout.finishLoadMore(200, loadResult.success, loadResult.noMoreData);
            }
        });
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_album;
    }

    @Override
    protected int getVariableId() {
        return BR.shAlbumVM;
    }

    @Override
    public SHAlbumViewModel initViewModel() {
        SHAlbumViewModel viewModel = new SHAlbumViewModel(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the screen start from a context that is not an activity, such as
     * the application.
     */
    public static void startActivity(Context context, String id, String cover, String desc, String name){
        Intent intent = new Intent(context, SHAlbumActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cover", cover);
        intent.putExtra("desc", desc);
        intent.putExtra("name", name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
