/*
 * Home screen that builds its own view model and starts a data load at once and again on every
 * pull. It listens to two LiveData outputs of the model. One only ends the refresh spinner, and
 * the other rebuilds the banner carousel from the newest list.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.bridenia.lib.base.BaseFragment;
import com.bridenia.lib.base.WebActivity;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKBannerBean;
import com.zendefen.xykmodule.viewmodel.XYKHomeFragmentViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Home screen: loads data on start and on pull-to-refresh, and shows the banner list in a
 * carousel.
 */
public class XykHomeFragment extends BaseFragment<XYKHomeFragmentViewModel, XykFragmentHomeBinding> {

    /**
     * initView uses this field, and it is set only in initViewModel, so initViewModel has to run
     * first.
     */
    private XYKHomeFragmentViewModel homeViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.xyk_fragment_home2;
    }

    @Override
    protected int getVariableId() {
        // Names the layout variable homeVm, the one XykFragmentHomeBinding.setHomeVm receives.
        return BR.homeVm;
    }

    @Override
    public XYKHomeFragmentViewModel initViewModel() {
        // Builds the model from the activity's application, then hands it the activity itself
        // through setActivity. Both calls need the fragment attached, since getActivity() is
        // otherwise null.
        homeViewModel = new XYKHomeFragmentViewModel(getActivity().getApplication());
        homeViewModel.setActivity(getActivity());
        return homeViewModel;
    }

    @Override
    protected void initView(View root) {
        // Starts the first load before the observers exist. Its results still arrive, because
        // LiveData gives an observer the latest value once it becomes active.
        homeViewModel.getData();
        // Only onRefresh acts; the distance and enable callbacks are required by the interface and
        // left empty.
        getBinding().swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                homeViewModel.getData();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }

        });

        // Any emission ends the pull-to-refresh spinner. The value is ignored.
        homeViewModel.completeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getBinding().swipeRefresh.setRefreshing(false);
            }
        });

        // With the fragment as lifecycle owner, updates stop once that lifecycle is destroyed.
        homeViewModel.bannerList.observe(this, new Observer<List<XYKBannerBean.ResultBean>>() {
            @Override
            public void onChanged(List<XYKBannerBean.ResultBean> bannerBeans) {
                setBanner(bannerBeans);

            }
        });

    }

    private void setBanner(List<XYKBannerBean.ResultBean> bannerBeans) {
        // Each new banner list gets a new adapter instead of updating the old one.
        binding.banner.setAdapter(new BannerImageAdapter<XYKBannerBean.ResultBean>(bannerBeans) {

            // Runs for each page as it is bound; position and size are not used here.
            @Override

            public void onBindView(BannerImageHolder holder, XYKBannerBean.ResultBean data, int position, int size) {

                // RoundedCorners takes its radius in pixels, so 15 is not scaled to screen
                // density.
                Glide.with(holder.itemView)
                        .load(data.getBannerLogo())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into(holder.imageView);
                // Set on every bind, replacing the listener from the item this holder showed
                // before, so a tap follows the banner now shown.
                holder.imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping a banner opens its link and passes the banner name along.
                        WebActivity.startWebView(getActivity(), data.getOtherLink(), data.getBannerName());
                    }
                });
            }

        })
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));

    }
}
