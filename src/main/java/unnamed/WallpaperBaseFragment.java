/*
 * Shows a refreshable, pageable wallpaper list in one of two modes, chosen by the fragment's
 * arguments: a plain feed or a single category. Pull-to-refresh resets the view model's pageIndex
 * to 1 and load-more adds one; either way the fragment then asks the view model for a page in the
 * current mode. Each load result from stateLiveData closes the refresh and load-more animations.
 * The first page is requested directly in initView.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.bridenia.lib.base.BaseFragment;
import com.bridenia.lib.util.DimenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHWallpaperBaseViewModel;

import androidx.lifecycle.Observer;

/**
 * 壁纸Fragment
 */
public class WallpaperBaseFragment extends BaseFragment<SHWallpaperBaseViewModel, WallpaperBaseBinding> {

    /**
     * Set from the "isClassify" argument; it stays false when the fragment has no arguments, which
     * selects loadData().
     */
    private boolean isClassify = false;
    private String type;
    private String wallpaperId;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_wallpaper_base;
    }

    @Override
    protected int getVariableId() {
        return BR.wallpaperBaseVM;
    }

    @Override
    protected void initView(View rootView) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            isClassify = arguments.getBoolean("isClassify", false);
            type = arguments.getString("type");
            wallpaperId = arguments.getString("id");
        }
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.pageIndex.set(1);
                if (isClassify) {
                    viewModel.loadClassifyData(wallpaperId, type);
                } else {
                    viewModel.loadData();
                }
            }

        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward by one before loading, since the load call itself
                // receives no page number.
                viewModel.pageIndex.set(viewModel.pageIndex.get() + 1);
                if (isClassify) {
                    viewModel.loadClassifyData(wallpaperId, type);
                } else {
                    viewModel.loadData();
                }
            }
        });

        if (isClassify) {
            viewModel.loadClassifyData(wallpaperId, type);
        } else {
            viewModel.loadData();
        }

        // Adds white 3dp gaps between grid items.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(getActivity(),
                DimenUtils.dip2px(getActivity(),3), "#ffffff"));

        viewModel.stateLiveData.observe(this, new Observer<LoadResult>() {
            @Override
            public void onChanged(LoadResult loadResult) {
                binding.refreshLayout.finishRefresh(200);
                // Both finish calls run on every result after 200 ms; success and noMoreData
                // decide whether the footer shows a failure or the no-more-data state.
                binding.refreshLayout.finishLoadMore(200,loadResult.success, loadResult.noMoreData);
            }
        });
    }

    @Override
    public SHWallpaperBaseViewModel initViewModel() {
        // The view model is built directly with the application and given the activity, so
        // getActivity() must be non-null here.
        SHWallpaperBaseViewModel wallpaperViewModel = new SHWallpaperBaseViewModel(getActivity().getApplication());
        wallpaperViewModel.setActivity(getActivity());
        return wallpaperViewModel;
    }
}
