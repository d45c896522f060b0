/*
 * Shows the recommended wallpaper page, which holds two lists, recyclerView and
 * recommendRecyclerView. Pull-to-refresh sets the view model's pageIndex to 1 and load-more adds
 * one, and both then reload through loadRecommendData(). Results from stateLiveData end the
 * refresh and load-more animations after 200 ms.
 */
package unnamed;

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

public class WallpaperRecommendFragment extends BaseFragment<SHWallpaperBaseViewModel, WallpaperRecommendFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_wallpaper_recommend;
    }

    @Override
    protected int getVariableId() {
        return BR.wallpaperRecommendVM;
    }

    @Override
    protected void initView(View rootView) {
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.pageIndex.set(1);
                viewModel.loadRecommendData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is advanced before the reload, because loadRecommendData() receives no
                // page argument.
                viewModel.pageIndex.set(viewModel.pageIndex.get() + 1);
                viewModel.loadRecommendData();
            }
        });

        viewModel.loadRecommendData();
        // The main list gets white 3dp gaps, and the recommend list below gets 9dp gaps.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(getActivity(),
                DimenUtils.dip2px(getActivity(),3), "#ffffff"));

        // No layout manager is set here. If a list's manager is not a GridLayoutManager, every row
        // and column test in the decoration returns false, so each item gets only left and top
        // spacing.
        binding.recommendRecyclerView.addItemDecoration(new GridSpacingItemDecoration(getActivity(),
                DimenUtils.dip2px(getActivity(),9), "#ffffff"));

        viewModel.stateLiveData.observe(this, new Observer<LoadResult>() {
            @Override
            public void onChanged(LoadResult loadResult) {
                binding.refreshLayout.finishRefresh(200);
                binding.refreshLayout.finishLoadMore(200,loadResult.success, loadResult.noMoreData);
            }
        });
    }

    @Override
    public SHWallpaperBaseViewModel initViewModel() {
        // The view model is built directly with the application and given the activity, so
        // getActivity() must be non-null when this runs.
        SHWallpaperBaseViewModel wallpaperViewModel = new SHWallpaperBaseViewModel(getActivity().getApplication());
        wallpaperViewModel.setActivity(getActivity());
        return wallpaperViewModel;
    }
}
