/*
 * Shows a two-column grid of classified videos with pull-to-refresh and load-more. The view
 * model's page counter drives paging. A refresh sets it to 1 and a load-more increments it, each
 * before calling loadClassifyData. The first load starts as soon as the view is initialized. Each
 * LoadResult from loadState closes both the refresh and the load-more after 200 ms, passing
 * success and noMoreData to the footer.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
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
import com.zendefen.shmodule.viewmodel.SHVideoBaseViewModel;

public class VideoClassifyFragment extends BaseFragment<SHVideoBaseViewModel, VideoClassifyBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_video_classify_base;
    }

    @Override
    protected int getVariableId() {
        return BR.wpVideoClassifyVM;
    }

    @Override
    protected void initView(View view) {
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(activity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page goes back to 1 before loading, so a refresh always fetches the first page.
                viewModel.page.set(1);
                viewModel.loadClassifyData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page at 2, a load-more sets 3 and then fetches that page.
                viewModel.page.set(viewModel.page.get() + 1);
                viewModel.loadClassifyData();
            }
        });
        viewModel.loadClassifyData();
        // Grid spacing is 5 dp converted to pixels, with the color string "#ffffff".
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(getActivity(), DimenUtils.dip2px(getActivity(), 5.0), "#ffffff"));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        viewModel.loadState.observe(this, new Observer<LoadResult>() {
            @Override
            public void onChanged(LoadResult loadResult) {
                // Both finish calls run on every result, so whichever gesture is pending gets
                // closed.
                binding.refreshLayout.finishRefresh(200);
                // With noMoreData true, the footer is finished in its no-more-data state.
                binding.refreshLayout.finishLoadMore(200, loadResult.success, loadResult.noMoreData);
            }
        });
    }

    @Override
    public SHVideoBaseViewModel initViewModel() {
        SHVideoBaseViewModel viewModel = new SHVideoBaseViewModel(getActivity().getApplication());
        viewModel.setActivity(getActivity());
        return viewModel;
    }
}
