/*
 * Loads a list of strategy articles from the server and turns each entry into an item view model
 * that a bound list shows with one fixed layout. getData sets the request domain, builds the
 * getViewList request and hands it to commonRequest with a callback. onResult passes the response
 * to dealStrategy, which rebuilds strategyItems. onComplete posts completeEvent so the screen can
 * react when the request ends.
 */
package com.zendefen.xykmodule.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.ToastUtil;
import com.bridenia.lib.util.HttpHelper;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKCardStrategyBean;
import com.zendefen.xykmodule.viewmodel.item.XYKStrategyItemViewModel;

import io.reactivex.rxjava3.core.Observable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.DomainHelper;
import unnamed.ResultCallback;
import unnamed.XykApiService;
import unnamed.XykConfig;

public class XYKCardStrategyViewModel extends BaseViewModel {

    /**
     * Posted with null when the request completes, so observers react to the event itself rather
     * than to a value.
     */
    public MutableLiveData completeEvent = new MutableLiveData();

    public final ObservableList<XYKStrategyItemViewModel> strategyItems = new ObservableArrayList<>();
    public final OnItemBind<XYKStrategyItemViewModel> strategyItemBinding = new OnItemBind<XYKStrategyItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKStrategyItemViewModel item) {
            // Position and item are ignored: every entry binds through strategyItemVM to the same
            // layout.
            itemBinding.set(BR.strategyItemVM, R.layout.xyk_item_layout_strategy);
        }
    };

    public XYKCardStrategyViewModel(Application application) {
        super(application);
    }

    public void getData() {
        // The domain is set before getService builds the request, so the call uses whatever domain
        // XykConfig currently returns.
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        Observable<XYKCardStrategyBean> observable = HttpHelper.httpManager().getService(XykApiService.class).getViewList();
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKCardStrategyBean>() {
            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onResult(XYKCardStrategyBean strategyBean) {
                dealStrategy(strategyBean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // postValue can be called from any thread, so it works whichever thread the
                // callback runs on.
                completeEvent.postValue(null);
            }
        }, "");
    }

    private void dealStrategy(XYKCardStrategyBean bean) {
        // Clearing comes before the code check, so a repeated call replaces the items instead of
        // appending, and a failed response leaves the list empty.
        strategyItems.clear();
        if (bean.getCode() == 1) {
            for (int i = 0; i < bean.getResult().size(); i++) {
                XYKCardStrategyBean.ResultBean resultBean = bean.getResult().get(i);
                XYKStrategyItemViewModel itemViewModel = new XYKStrategyItemViewModel(getApplication());
                itemViewModel.setActivity(activity);
                itemViewModel.title.set("" + resultBean.getTitle());
                itemViewModel.detail.set(resultBean.getDetail());
                itemViewModel.logo.set(resultBean.getLogo());
                // The link is the current domain with the entry's path appended directly and no
                // separator added, e.g. domain D and path p give Dp.
                itemViewModel.url.set(XykConfig.getCurrentDomain(getApplication()) + resultBean.getUrl());
                // The read count is turned into text because the bound field holds a String.
                itemViewModel.readNum.set(resultBean.getReadNum() + "");
                strategyItems.add(itemViewModel);
            }
        } else {
            // Any code other than 1 shows the server's message as a short toast.
            ToastUtil.showShort(bean.getMessage());
        }

    }

}
