/*
 * Shows one page of flower content chosen by the "pos" argument. initView reads that index, wires
 * pull-to-refresh to reload it through viewModel.loadData, and starts the first load. Without
 * arguments, neither the refresh listener nor the load is set up. Load-more is disabled and its
 * listener is empty, so only refreshes happen. Each LoadResult from loadState ends the refresh as
 * a success or a failure.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bridenia.lib.base.BaseFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHFlowerBaseVM;

public class FlowerBaseFragment extends BaseFragment<SHFlowerBaseVM, FlowerBaseFragmentBinding> {

    private SHFlowerBaseVM flowerBaseViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_flower_base;
    }

    @Override
    protected int getVariableId() {
        return BR.flowerBaseVm;
    }

    @Override
    protected void initView(View view) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when "pos" is absent, so a bundle without that key loads index 0.
            int pos = bundle.getInt("pos");
            binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    viewModel.loadData(pos);
                }
            });
            binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            viewModel.loadData(pos);
        }

        // The header and the load-more switch are applied whether or not arguments were present.
        binding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(activity));
        binding.smartRefreshLayout.setEnableLoadMore(false);
        viewModel.loadState.observe(this, new Observer<LoadResult>() {
            @Override
            public void onChanged(LoadResult loadResult) {
                // Only the refresh is finished, using the success flag; noMoreData is ignored here.
                binding.smartRefreshLayout.finishRefresh(loadResult.success);
            }
        });

    }

    @Override
    public SHFlowerBaseVM initViewModel() {
        flowerBaseViewModel = new SHFlowerBaseVM(this.activity.getApplication());
        return flowerBaseViewModel;
    }

}
