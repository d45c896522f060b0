/*
 * Fetches the banks offered for progress queries under the current template and shows them as a
 * bound list. getData sets the domain, requests getBankListProgressByTemplateId and passes the
 * response to dealProcess. onComplete posts completeEvent when the request ends. dealProcess
 * empties bankItems first, then either refills it from the result when the code is 1 or shows the
 * server's message.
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
import com.zendefen.xykmodule.bean.XYKProcessQueryBean;
import com.zendefen.xykmodule.viewmodel.item.XYKBankViewModel;

import io.reactivex.rxjava3.core.Observable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.DomainHelper;
import unnamed.ResultCallback;
import unnamed.XykApiService;
import unnamed.XykConfig;

public class XYKProcessQueryViewModel extends BaseViewModel {

    /**
     * Posted with null when the request completes; only the fact of the post matters.
     */
    public MutableLiveData completeEvent = new MutableLiveData();

    public final ObservableList<XYKBankViewModel> bankItems = new ObservableArrayList<>();
    public final OnItemBind<XYKBankViewModel> bankItemBinding = new OnItemBind<XYKBankViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKBankViewModel item) {
            // Every bank row binds through bankVM to the same layout, whatever its position.
            itemBinding.set(BR.bankVM, R.layout.xyk_item_layout_bank);
        }
    };

    public XYKProcessQueryViewModel(Application application) {
        super(application);
    }

    public void getData() {
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        // The bank list depends on the template id stored in XykConfig, so a different template
        // can return different banks.
        Observable<XYKProcessQueryBean> observable = HttpHelper.httpManager().getService(XykApiService.class).getBankListProgressByTemplateId(XykConfig.getCurrentTemplateId(getApplication()));
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKProcessQueryBean>() {
            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onResult(XYKProcessQueryBean processQueryBean) {
                dealProcess(processQueryBean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeEvent.postValue(null);
            }
        }, "");
    }

    private void dealProcess(XYKProcessQueryBean bean) {
        // Cleared before the code check, so a failed response leaves the list empty, unlike the
        // home screen's entry list, which keeps its old items.
        bankItems.clear();

        if (bean.getCode() == 1) {
            for (int i = 0; i < bean.getResult().size(); i++) {
                XYKProcessQueryBean.ResultBean resultBean = bean.getResult().get(i);
                String bankName = resultBean.getBankName();
                XYKBankViewModel itemViewModel = new XYKBankViewModel(getApplication());
                itemViewModel.setActivity(activity);
                // The bank id is stored as text, converted by string concatenation, because the
                // bound field holds a String.
                itemViewModel.bankId.set(resultBean.getBankId() + "");
                itemViewModel.bankName.set(resultBean.getBankName());

                itemViewModel.logo.set(resultBean.getLogo());
                // rateAllow is copied unchanged from the response for the row to use.
                itemViewModel.rateAllow.set(resultBean.getRateAllow());
                // Rows keep the server's order.
                bankItems.add(itemViewModel);
            }
        } else {
            // Any code other than 1 shows the server's message as a short toast and leaves the
            // list empty.
            ToastUtil.showShort(bean.getMessage());
        }

    }

}
