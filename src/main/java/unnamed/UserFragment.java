/*
 * Shows the user screen with a pull-to-refresh layout backed by SHUserViewModel. Pulling calls
 * loadUserData. Each LoadResult from loadState closes the refresh after 200 ms whatever its flags.
 * Between onCreate and onDestroy the fragment is on the default EventBus: login and image-refresh
 * events call loadData, while logout calls loadUserData.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bridenia.lib.base.BaseFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHUserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserFragment extends BaseFragment<SHUserViewModel, UserFragmentBinding> {
    /**
     * Set in initViewModel; the event subscribers call through it, while the refresh listener uses
     * the inherited viewModel.
     */
    private SHUserViewModel userViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_user;
    }

    @Override
    protected int getVariableId() {
        return BR.meFragmentVm;
    }

    @Override
    protected void initView(View view) {
        binding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(activity));
        // This turns off automatic load-more only; no load-more listener is set here.
        binding.smartRefreshLayout.setEnableAutoLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadUserData();
            }
        });
        viewModel.loadState.observe(this, new Observer<LoadResult>() {
            @Override
            public void onChanged(LoadResult loadResult) {
                // The result's flags are not read; every result closes the refresh after a 200 ms
                // delay.
                binding.smartRefreshLayout.finishRefresh(200);
            }
        });
    }

    @Override
    public SHUserViewModel initViewModel() {
        userViewModel = new SHUserViewModel(this.activity.getApplication());
        return userViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getLoginEvent(LoginEvent event) {
        userViewModel.loadData();
    }

    @Subscribe
    public void getLoginOutEvent(LoginOutEvent event) {
        userViewModel.loadUserData();
    }

    /**
     * An image-refresh event triggers the same loadData call as a login.
     */
    @Subscribe
    public void getImageRefresh(ImageRefreshEvent event) {
        userViewModel.loadData();
    }
}
