/*
 * Shows the home screen's image banner, filled from SHHomeBannerBean.getHomeBannerData(). Each
 * item's image resource is loaded with Glide and given 15-pixel rounded corners. Tapping an image
 * opens SHGoodsDetailActivity with that item's productCode as the "productCode" extra. The banner
 * observes this fragment's lifecycle and shows a circle indicator. initViewModel builds the view
 * model with both the application and the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bridenia.lib.base.BaseFragment;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHHomeBannerBean;
import com.zendefen.shmodule.ui.SHGoodsDetailActivity;
import com.zendefen.shmodule.viewmodel.SHHomeViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

public class HomeFragment extends BaseFragment<SHHomeViewModel, HomeFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sh_fragment_home;
    }

    @Override
    protected int getVariableId() {
        return BR.homeVM;
    }

    @Override
    protected void initView(View view) {

        binding.homeBanner.setAdapter(new BannerImageAdapter<SHHomeBannerBean>(SHHomeBannerBean.getHomeBannerData()) {
            @Override
            public void onBindView(BannerImageHolder holder, SHHomeBannerBean bean, int position, int size) {
                Glide.with(holder.itemView)
                        .load(bean.resId)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into(holder.imageView);

                // The listener is set on every bind, so a reused holder opens the productCode of
                // the bean it currently shows.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), SHGoodsDetailActivity.class);
                        intent.putExtra("productCode", bean.productCode);
                        getActivity().startActivity(intent);
                    }
                });
            }

        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));
    }


    @Override
    public SHHomeViewModel initViewModel() {
        // Kept only as the return value; the base class holds the instance.
        SHHomeViewModel homeViewModel = new SHHomeViewModel(getActivity().getApplication());
        homeViewModel.setActivity(getActivity());
        return homeViewModel;
    }

}
