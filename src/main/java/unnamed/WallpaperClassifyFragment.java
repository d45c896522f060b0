/*
 * Shows the wallpaper category list in a 3-column grid with pull-to-refresh and load-more. Refresh
 * resets the view model's pageIndex to 1 and load-more adds one, and each then calls the
 * no-argument loadClassifyData(). The first load starts in initView. Each load result reported
 * through stateLiveData ends the refresh and load-more animations after 200 ms.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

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

public class WallpaperClassifyFragment extends BaseFragment<SHWallpaperBaseViewModel, WallpaperClassifyBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_wallpaper_classify_base;
    }

    @Override
    protected int getVariableId() {
        return BR.wallpaperClassifyVM;
    }

    @Override
    protected void initView(View rootView) {
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.pageIndex.set(1);
                viewModel.loadClassifyData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances pageIndex first, because loadClassifyData() receives no page
                // argument.
                viewModel.pageIndex.set(viewModel.pageIndex.get() + 1);
                viewModel.loadClassifyData();
            }
        });

        viewModel.loadClassifyData();
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(getActivity(),
                DimenUtils.dip2px(getActivity(),5), "#ffffff"));
        // The decoration reads the layout manager on every offset and draw pass, so setting the
        // 3-span manager after adding the decoration still gives grid spacing.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));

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
        // The view model is built directly with the application and handed the activity, so
        // getActivity() must be non-null when this runs.
        SHWallpaperBaseViewModel wallpaperViewModel = new SHWallpaperBaseViewModel(getActivity().getApplication());
        wallpaperViewModel.setActivity(getActivity());
        return wallpaperViewModel;
    }
}
