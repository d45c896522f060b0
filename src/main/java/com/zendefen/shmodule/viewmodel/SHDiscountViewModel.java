/*
 * Fetches the list of discount deals and turns each deal into a bindable item view model with
 * sub-items for its images. Deals already held in the locally stored booked list are marked as
 * booked. getData switches the domain, puts an empty token header and sends the request. On code 0
 * with a non-empty list it clears and rebuilds items, then saveDataForHadFinishActivity may seed
 * the stored finished list from the last two deals. finishEvent is posted in onComplete, and
 * refreshLoginState copies a login flag to the current items. The booked and finished storage keys
 * are the same ones SHAppointmentVm reads.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.SpListUtils;
import com.bridenia.lib.util.UserManager;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHDiscountAppointItemBean;
import com.zendefen.shmodule.bean.SHDiscountBean;
import com.zendefen.shmodule.viewmodel.item.SHDiscountItemSonVm;
import com.zendefen.shmodule.viewmodel.item.SHDiscountItemVm;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ApiService;
import unnamed.AppConstants;
import unnamed.DomainHelper;
import unnamed.ResultCallback;

public class SHDiscountViewModel extends BaseViewModel {

    /*特价数据*/
    public final ObservableList<SHDiscountItemVm> items = new ObservableArrayList<>();
    public final ItemBinding<SHDiscountItemVm> itemBinding = ItemBinding.of(BR.dcItemVm
            , R.layout.sh_item_discount);

    /*item 加载完毕的回调*/
    public MutableLiveData finishEvent = new MutableLiveData();

    public SHDiscountViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData() {
        // The domain is switched before the service is fetched, so the request is built against
        // the new domain.
        DomainHelper.changeDomain("https://ts.joinbanker.com/");
        Observable<SHDiscountBean> observable = HttpHelper.httpManager().getService(ApiService.class).
                getDiscountMomentsList("");
        // Writes an empty token into the header map of the HTTP configuration after the observable
        // is built and before commonRequest runs.
        HttpHelper.configureHttp().getMapHeader().put("token", "");

        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<SHDiscountBean>() {
            @Override
            public void onResult(SHDiscountBean shDiscountBean) {
                // A non-zero code leaves items and the stored finished list unchanged.
                if (shDiscountBean.getCode() == 0){
                    List<SHDiscountBean.DataBean> data = shDiscountBean.getData();
                    // A null or empty list returns before the clear, so the previous items stay on
                    // screen and nothing is seeded.
                    if (data == null){
                        return;
                    }
                    if (data.isEmpty()){
                        return;
                    }
                    /*刷新数据前先清空旧数据*/
                    if (!items.isEmpty()){
                        items.clear();
                    }

                    for (SHDiscountBean.DataBean dataBean:data) {
                        SHDiscountItemVm vm = new SHDiscountItemVm(getApplication());
                        vm.subtitle.set(dataBean.getContent());
                        vm.goodsId.set(dataBean.getId());
                        // The booked list is read again from storage for each deal. A deal is
                        // marked booked when any stored entry has the same id.
                        List<SHDiscountAppointItemBean> appointList = SpListUtils.getInstance().
                                getList("HAD_APPOINT_LIST", SHDiscountAppointItemBean.class);
                        if (!appointList.isEmpty()){
                            for (SHDiscountAppointItemBean bean:appointList) {
                                if (dataBean.getId() == bean.getId()){
                                    vm.appointed.set(true);
                                }
                            }
                        }

                        /**
                         * 子集为空时跳过该条数据
                         */
                        List<SHDiscountBean.DataBean.CircleDetailsBean> circleDetails =
                                dataBean.getCircleDetails();

                        // Deals without details are skipped, so items can end up shorter than
                        // data. saveDataForHadFinishActivity still receives the unfiltered list
                        // and can store such a deal.
                        if (circleDetails == null || circleDetails.isEmpty()){
                            continue;
                        }
                        // The first detail supplies the row's image, title, price and crossed
                        // price. If that detail is null, these fields stay unset but the row is
                        // still added.
                        SHDiscountBean.DataBean.CircleDetailsBean
                                circleDetailsBean = circleDetails.get(0);
                        if (circleDetailsBean != null){
                            SHDiscountBean.DataBean.CircleDetailsBean.ImageBaseBean
                                    imageBaseBean = circleDetailsBean.getImageBase();
                            if (imageBaseBean != null){
                                vm.imgUrl.set(imageBaseBean.getUrl());
                            }
                            vm.title.set(circleDetailsBean.getTitle());
                            vm.price.set(circleDetailsBean.getAppprice());
                            vm.crossedPrice.set(circleDetailsBean.getAppprice());
                        }

                        // Each detail that has an image adds a sub-item whose title holds the
                        // image URL. Details without an image add nothing.
                        for (SHDiscountBean.DataBean.CircleDetailsBean bean:circleDetails) {
                            SHDiscountBean.DataBean.CircleDetailsBean.ImageBaseBean
                                    imageBaseBean = bean.getImageBase();
                            if (imageBaseBean != null){
                                SHDiscountItemSonVm sonVm = new SHDiscountItemSonVm(getApplication());
                                sonVm.title.set(imageBaseBean.getUrl());
                                vm.sonItems.add(sonVm);
                            }
                        }
                        items.add(vm);
                    }
                    // Runs after items has been rebuilt and receives the raw list, which is known
                    // to be non-empty at this point.
                    saveDataForHadFinishActivity(data);
                }
            }
            @Override
            public void onError(HttpThrowable error) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Posted after super.onComplete, without looking at the response code.
                finishEvent.postValue(null);
            }
        }, "");
    }

    /**
     * 刷新各条目的登录状态
     */
    public void refreshLoginState(boolean loggedIn){
        // Only items present now are updated; items built by a later getData are not touched by
        // this call.
        if (items.isEmpty()){
            return;
        }
        for (SHDiscountItemVm vm:items) {
            vm.loggedIn.set(loggedIn);
        }
    }

    /*指定账号登录时, 将最后两条数据作为已完成数据保存到本地*/
    private void saveDataForHadFinishActivity(List<SHDiscountBean.DataBean> data) {
        // Seeding needs a non-empty user token, a phone equal to AppConstants.servicePhone and an
        // empty stored finished list, so an existing finished list is never overwritten here.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserToken())){
            return;
        }
        if (!TextUtils.equals(AppConstants.servicePhone, UserManager.getInstance().getUserPhone())){
            return;
        }
        List<SHDiscountAppointItemBean> appointList = SpListUtils.getInstance().getList
                ("HAD_FINISH_APPOINT_LIST", SHDiscountAppointItemBean.class);
        /*本地有数据就不用添加数据了*/
        if (!appointList.isEmpty()){
            return;
        }
        // Entries are taken from the end of data: for deals A, B, C the stored list is [C, B], and
        // for a single deal it holds only that deal.
        List<SHDiscountAppointItemBean> finishedList = new ArrayList<>();
        SHDiscountBean.DataBean dataBean = data.get(data.size() - 1);
        SHDiscountAppointItemBean bean = new SHDiscountAppointItemBean();
        bean.setId(dataBean.getId());
        // Finished entries carry no appointment time, and dealFinish never reads one.
        bean.setAppointTime(null);
        List<SHDiscountBean.DataBean.CircleDetailsBean> circleDetails =
                dataBean.getCircleDetails();

        // Without details, the entry keeps only its id and has no image, title or price.
        if (circleDetails != null && !circleDetails.isEmpty()){
            /*只取第一个子数据*/
            SHDiscountBean.DataBean.CircleDetailsBean
                    circleDetailsBean = circleDetails.get(0);
            SHDiscountBean.DataBean.CircleDetailsBean.ImageBaseBean
                    imageBaseBean = circleDetailsBean.getImageBase();
            if (imageBaseBean != null){
                bean.setImgUrl(imageBaseBean.getUrl());
            }
            bean.setTitle(circleDetailsBean.getTitle());
            bean.setPrice(circleDetailsBean.getAppprice());
            bean.setCrossedPrice(circleDetailsBean.getAppprice());
        }
        finishedList.add(bean);

        /*取最后一条数据时再取倒数第二条数据*/
        if (data.size() > 1){
            SHDiscountBean.DataBean second = data.get(data.size() - 2);
            SHDiscountAppointItemBean second2Last = new SHDiscountAppointItemBean();
            second2Last.setId(second.getId());
            second2Last.setAppointTime(null);
            List<SHDiscountBean.DataBean.CircleDetailsBean> sonData =
                    second.getCircleDetails();

            if (sonData != null && !sonData.isEmpty()){
                /*只取第一个子数据*/
                SHDiscountBean.DataBean.CircleDetailsBean sonBean = sonData.get(0);
                SHDiscountBean.DataBean.CircleDetailsBean.ImageBaseBean sonImageBaseBean =
                        sonBean.getImageBase();
                if (sonImageBaseBean != null){
                    second2Last.setImgUrl(sonImageBaseBean.getUrl());
                }
                second2Last.setTitle(sonBean.getTitle());
                second2Last.setPrice(sonBean.getAppprice());
                second2Last.setCrossedPrice(sonBean.getAppprice());
            }
            finishedList.add(second2Last);
        }

        // Writes the one- or two-entry list under the finished key, which was checked to be empty
        // above.
        SpListUtils.getInstance().putList("HAD_FINISH_APPOINT_LIST", finishedList);
    }
}
