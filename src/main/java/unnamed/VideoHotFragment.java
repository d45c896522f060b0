/*
 * Shows a paged video grid in one of two modes chosen by the fragment arguments. With "isClassify"
 * true, it loads by the "id" and "type" strings through loadClassifyData. Otherwise it loads by
 * the "pos" index through loadData. A refresh resets the view model's page to 1 and a load-more
 * increments it; both then call the loader for the current mode. The first load runs during
 * initView. Each LoadResult closes the refresh and the load-more after 200 ms, using its success
 * and noMoreData flags.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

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

public class VideoHotFragment extends BaseFragment<SHVideoBaseViewModel, VideoHotBaseBinding> {

    /**
     * Mode flag and loader inputs, copied from the arguments in initView and read by both
     * listeners.
     */
    private boolean isClassify = false;
    private int position = 0;
    private String type;
    private String id;


    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_video_hot_base;
    }

    @Override
    protected int getVariableId() {
        return BR.shVideoBaseVM;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // getArguments() is used without a null check, so the fragment needs arguments. Missing
        // keys fall back to false and 0, and to null for the two strings.
        isClassify = bundle.getBoolean("isClassify", false);
        type = bundle.getString("type");
        id = bundle.getString("id");
        position = bundle.getInt("pos", 0);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(activity));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before either loader runs, so both modes start a refresh from
                // page 1.
                viewModel.page.set(1);
                if (isClassify) {
                    viewModel.loadClassifyData(id, type);
                } else {
                    viewModel.loadData(position);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the shared page counter, for example from 1 to 2, then calls
                // the same mode's loader.
                viewModel.page.set(viewModel.page.get() + 1);
                if (isClassify) {
                    viewModel.loadClassifyData(id, type);
                } else {
                    viewModel.loadData(position);
                }
            }
        });
        // The same mode choice as in the listeners, used for the initial load.
        if (isClassify) {
            viewModel.loadClassifyData(id, type);
        } else {
            viewModel.loadData(position);
        }
        // Grid spacing is 3 dp converted to pixels, with the color string "#ffffff".
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(getActivity(), DimenUtils.dip2px(getActivity(), 3.0), "#ffffff"));
        viewModel.loadState.observe(this, new Observer<LoadResult>() {
            @Override
            public void onChanged(LoadResult loadResult) {
                binding.refreshLayout.finishRefresh(200);
                // Passing success and noMoreData lets the footer show failure or the end of the
                // list.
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
