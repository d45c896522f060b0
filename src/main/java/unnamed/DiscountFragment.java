/*
 * Shows the discount screen backed by SHDiscountViewModel, which is created in initViewModel. Data
 * loads once the view exists and again on every pull-to-refresh, and the refresh spinner stops
 * whenever the view model's finishEvent fires. Between onCreate and onDestroy the fragment is
 * registered on the default EventBus. There, login, logout and item-delete events each make the
 * view model refresh its login state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.base.BaseFragment;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHDiscountViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiscountFragment extends BaseFragment<SHDiscountViewModel, DiscountFragmentBinding> {

    /**
     * Set in initViewModel; the pull listener, the finishEvent observer and the event subscribers
     * all call through this reference.
     */
    private SHDiscountViewModel discountViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_discount;
    }

    @Override
    protected int getVariableId() {
        return BR.dcFragmentVm;
    }

    @Override
    protected void initView(View view) {
        getBinding().swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener(){
            @Override
            public void onRefresh() {
                discountViewModel.getData();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed even if the fragment lives on.
        discountViewModel.finishEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                getBinding().swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public SHDiscountViewModel initViewModel() {
        discountViewModel = new SHDiscountViewModel(this.activity.getApplication());
        return discountViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        discountViewModel.getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so events still arrive while no view
        // exists; onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getLoginEvent(LoginEvent event) {
        discountViewModel.refreshLoginState(true);
    }

    @Subscribe
    public void getLoginOutEvent(LoginOutEvent event) {
        discountViewModel.refreshLoginState(false);
    }

    /**
     * A delete reuses the login-state refresh with true, the same call a login event makes.
     */
    @Subscribe
    public void onDeleteItemEvent(DeleteItemEvent event) {
        discountViewModel.refreshLoginState(true);
    }
}
