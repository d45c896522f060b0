/*
 * Shows the find screen as a pull-to-refresh list backed by SHFindViewModel, which initViewModel
 * creates and hands the activity. Data loads once in onViewCreated and again on each pull. A pull
 * first forces pageNum back to 1, so a refresh always fetches the first page. The spinner stops
 * whenever finishEvent fires.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.base.BaseFragment;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHFindViewModel;

/**
 * desc 发现
 */
public class FindFragment extends BaseFragment<SHFindViewModel, FindFragmentBinding> {

    private SHFindViewModel findViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_find;
    }

    @Override
    protected int getVariableId() {
        return BR.fwFragmentVm;
    }

    @Override
    protected void initView(View view) {
        getBinding().swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling restarts paging: after paging to 3, pageNum is set to 1 before getData
                // runs.
                if(1 != findViewModel.pageNum.get()){
                    findViewModel.pageNum.set(1);
                }
                findViewModel.getData();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        // Observed with the fragment itself as owner, so the observer stays until the fragment,
        // not just its view, is destroyed.
        findViewModel.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getBinding().swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public SHFindViewModel initViewModel() {
        findViewModel = new SHFindViewModel(this.activity.getApplication());
        findViewModel.setActivity(this.activity);
        return findViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewModel.getData();
    }
}
