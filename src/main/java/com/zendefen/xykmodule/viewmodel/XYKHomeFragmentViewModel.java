/*
 * Drives the home screen by firing four independent requests from getData: banners, bank entries,
 * recommended ("trump") cards and hot cards. Each request sets the domain first and posts
 * completeEvent when it finishes, so one refresh produces one completion post per request. On a
 * response code of 1, banner data is pushed to bannerList, and entries and cards become item view
 * models in three observable lists. Each list has its own OnItemBind that picks the layout. The
 * click methods open the new-card, progress-query and strategy screens through activity.
 */
package com.zendefen.xykmodule.viewmodel;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKBannerBean;
import com.zendefen.xykmodule.bean.XYKCardBean;
import com.zendefen.xykmodule.bean.XYKEntryBean;
import com.zendefen.xykmodule.ui.XYKCardStrategyActivity;
import com.zendefen.xykmodule.ui.XYKNewCardActivity;
import com.zendefen.xykmodule.ui.XYKProcessQueryActivity;
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;
import com.zendefen.xykmodule.viewmodel.item.XYKEntryViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.DomainHelper;
import unnamed.ResultCallback;
import unnamed.XykApiService;
import unnamed.XykConfig;

public class XYKHomeFragmentViewModel extends BaseViewModel {

    /**
     * Shared by all four requests, so observers receive a post each time any one of them
     * completes, not once per refresh.
     */
    public MutableLiveData completeEvent = new MutableLiveData<>();

    /**
     * Updated only when the banner response code is 1; otherwise it keeps its previous value.
     */
    public MutableLiveData<List<XYKBannerBean.ResultBean>> bannerList = new MutableLiveData<>();
    /**
     * Starts as GONE so the banner area stays hidden until a banner response arrives.
     */
    public ObservableInt bannerVisibility = new ObservableInt(View.GONE);

    public final ObservableList<XYKEntryViewModel> entryItems = new ObservableArrayList<>();
    public final OnItemBind<XYKEntryViewModel> entryItemBinding = new OnItemBind<XYKEntryViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKEntryViewModel item) {
            // Every position in a list uses one layout. The trump and hot lists share the
            // cardVm variable but bind different layouts.
            itemBinding.set(BR.itemVm, R.layout.xyk_item_layout_entry);
        }
    };

    public final ObservableList<XYKCardViewModel> trumpCardItems = new ObservableArrayList<>();
    public final OnItemBind<XYKCardViewModel> trumpCardItemBinding = new OnItemBind<XYKCardViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKCardViewModel item) {
            itemBinding.set(BR.cardVm, R.layout.xyk_item_layout_trump);
        }
    };

    public final ObservableList<XYKCardViewModel> hotCardItems = new ObservableArrayList<>();
    public final OnItemBind<XYKCardViewModel> hotCardItemBinding = new OnItemBind<XYKCardViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKCardViewModel item) {
            itemBinding.set(BR.cardVm, R.layout.xyk_item_layout_hot);
        }
    };

    public XYKHomeFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * The four requests are not chained and may finish in any order. Each one writes only its own
     * list or LiveData, so their order does not change the result.
     */
    public void getData() {
        getBanner();
        getEntryData();
        getTrumpCardData();
        getHotCardData();

    }

    public void clickNew() {
        // Opens the new-card screen with true, while XYKToolViewModel's newCardCommand opens it
        // with false.
        XYKNewCardActivity.startActivity(activity, true);
    }

    public void clickProcess() {
        XYKProcessQueryActivity.startActivity(activity);
    }

    public void clickFeedCard() {
        XYKCardStrategyActivity.startActivity(activity);
    }

    private void getEntryData() {
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        // The bank entry list is selected by the template id stored in XykConfig.
        Observable<XYKEntryBean> observable = HttpHelper.httpManager().getService(XykApiService.class).getHomeBankList(XykConfig.getCurrentTemplateId(getApplication()));
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKEntryBean>() {
            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onResult(XYKEntryBean entryBean) {
                Log.i("getEntryData==", entryBean.toString());
                // A code other than 1 skips dealEntry, so entryItems keeps whatever it held before
                // instead of being cleared.
                if (1 == entryBean.getCode()) {
                    dealEntry(entryBean.getResult());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeEvent.postValue(null);
            }
        }, "");
    }

    private void getBanner() {
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        Observable<XYKBannerBean> observable = HttpHelper.httpManager().getService(XykApiService.class).getBannerList();
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKBannerBean>() {
            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onResult(XYKBannerBean bannerBean) {
                Log.i("getEntryData==", bannerBean.toString());
                if (1 == bannerBean.getCode()) {
                    bannerList.postValue(bannerBean.getResult());
                }

                if (bannerList.getValue() != null) {
                    bannerList.getValue().size();
                }
                // Runs for every delivered banner result, whatever its code, so the banner area
                // becomes visible even when bannerList was not updated.
                bannerVisibility.set(View.VISIBLE);

            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeEvent.postValue(null);
            }
        }, "");
    }

    private void getTrumpCardData() {
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        // Uses the same endpoint as getHotCardData and differs only in the module id, which here
        // comes from getRecommendId.
        Observable<XYKCardBean> observable = HttpHelper.httpManager().getService(XykApiService.class).getProductListByTemplateAndModule(XykConfig.getCurrentTemplateId(getApplication()), XykConfig.getRecommendId(getApplication()));
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKCardBean>() {
            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onResult(XYKCardBean cardBean) {
                if (1 == cardBean.getCode()) {
                    dealTrumpData(cardBean.getResult());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeEvent.postValue(null);
            }
        }, "");
    }

    private void dealTrumpData(List<XYKCardBean.ResultBean> list) {
        // Cleared first so each successful response replaces the recommended cards rather than
        // adding to them.
        trumpCardItems.clear();

        for (int i = 0; i < list.size(); i++) {
            XYKCardBean.ResultBean resultBean = list.get(i);
            XYKCardViewModel itemViewModel = new XYKCardViewModel(getApplication());
            itemViewModel.setActivity(activity);
            // bankId and productId are plain fields, not observables, so changing them later does
            // not refresh the bound view.
            itemViewModel.bankId = resultBean.getBankId();
            itemViewModel.productId = resultBean.getProductId();
            itemViewModel.cardBaseUrl.set(resultBean.getCardBaseUrl());
            itemViewModel.cardImageUrl.set(resultBean.getCardImageUrl());
            itemViewModel.cardName.set(resultBean.getCardName());
            itemViewModel.cardIntroduce.set(resultBean.getCardIntroduce());
            // Items are added in the server's order, which becomes the display order.
            trumpCardItems.add(itemViewModel);
        }

    }

    private void dealEntry(List<XYKEntryBean.ResultBean> list) {
        // Cleared before rebuilding, so the entry list mirrors exactly the latest successful
        // response.
        entryItems.clear();

        for (int i = 0; i < list.size(); i++) {
            XYKEntryBean.ResultBean resultBean = list.get(i);
            XYKEntryViewModel itemViewModel = new XYKEntryViewModel(getApplication());
            itemViewModel.setActivity(activity);
            itemViewModel.logo.set(resultBean.getLogo());
            itemViewModel.bankName.set(resultBean.getBankName());
            itemViewModel.cornerMarker.set(resultBean.getCornerMarker());
            // The entry's id is stored with its display fields so the item view model has it when
            // the entry is used.
            itemViewModel.id.set(resultBean.getId());
            entryItems.add(itemViewModel);
        }
    }


    private void getHotCardData() {
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        // Same endpoint as the recommended cards, with the module id taken from getHotId, so the
        // two lists differ only by module.
        Observable<XYKCardBean> observable = HttpHelper.httpManager().getService(XykApiService.class).getProductListByTemplateAndModule(XykConfig.getCurrentTemplateId(getApplication()), XykConfig.getHotId(getApplication()));
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKCardBean>() {
            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onResult(XYKCardBean cardBean) {
                if (1 == cardBean.getCode()) {
                    dealHotData(cardBean.getResult());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeEvent.postValue(null);
            }
        }, "");
    }

    private void dealHotData(List<XYKCardBean.ResultBean> list) {
        hotCardItems.clear();

        for (int i = 0; i < list.size(); i++) {
            XYKCardBean.ResultBean resultBean = list.get(i);
            // Fills the same fields as dealTrumpData, plus labelName from the privilege list.
            XYKCardViewModel itemViewModel = new XYKCardViewModel(getApplication());
            itemViewModel.setActivity(activity);
            itemViewModel.bankId = resultBean.getBankId();
            itemViewModel.productId = resultBean.getProductId();
            itemViewModel.cardImageUrl.set(resultBean.getCardImageUrl());
            itemViewModel.cardName.set(resultBean.getCardName());
            itemViewModel.cardIntroduce.set(resultBean.getCardIntroduce());
            itemViewModel.cardBaseUrl.set(resultBean.getCardBaseUrl());

            // Only the first privilege's label is shown. A null or empty privilege list leaves
            // labelName at its initial value, e.g. three privileges show only the first one's
            // label.
            List<XYKCardBean.ResultBean.PrivilegeInfoListBean> labelList = resultBean.getPrivilegeInfoList();
            if (labelList != null && resultBean.getPrivilegeInfoList().size() > 0) {
                itemViewModel.labelName.set(labelList.get(0).getLabelName());
            }
            // Each card is appended even when it has no label, so the hot list length always
            // equals the response length.
            hotCardItems.add(itemViewModel);
        }
    }


}
