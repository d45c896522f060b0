/*
 * Backs a card selection screen that fetches the same data as the card center but hands the filter
 * options to the observer in two parts. bankListLiveData gets the bank entries, and
 * cardCommonInfoLiveData gets the common info bean as received, leaving grouping to the observer.
 * getBankList chains getCardCommonInfoList from its result callback, and while it builds the bank
 * list it stores where selectedBankId sits in selectedBankIndex. getCardSelection fills cardItems
 * and isEmpty from the selected*Id filters, and getBankRecommend fills hotItems. Each request
 * first passes XykConfig's current domain to DomainHelper.changeDomain.
 */
package com.zendefen.xykmodule.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.HttpHelper;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKCardBean;
import com.zendefen.xykmodule.bean.XYKCardCommonInfoBean;
import com.zendefen.xykmodule.bean.XYKEntryBean;
import com.zendefen.xykmodule.bean.XYKSelectionEntry;
import com.zendefen.xykmodule.viewmodel.item.XYKCardViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.DomainHelper;
import unnamed.ResultCallback;
import unnamed.XykApiService;
import unnamed.XykConfig;

public class XYKCardSelectionViewModel extends BaseViewModel {

    /**
     * Carries no value; null is posted when the bank list, recommend or card request completes,
     * but not when the common info request completes.
     */
    public MutableLiveData completeLiveData = new MutableLiveData();

    /**
     * The first entry is the "all banks" entry with id -1, followed by the banks in server order.
     */
    public MutableLiveData<List<XYKSelectionEntry>> bankListLiveData = new MutableLiveData<>();
    /**
     * The ResultBean is posted as received; no "all" entries are added here for purposes, levels
     * or organizations.
     */
    public MutableLiveData<XYKCardCommonInfoBean.ResultBean> cardCommonInfoLiveData = new MutableLiveData<>();

    /**
     * Set this before getBankList so dealBank can find its position. -1 and other values not above
     * 0 are left out of getCardSelection, and it must not be null because it is unboxed.
     */
    public ObservableField<Integer> selectedBankId = new ObservableField<>(-1);
    /**
     * Position of the selected bank in bankListLiveData's list, counting the leading "all" entry.
     * It keeps its earlier value when no bank id matches.
     */
    public ObservableField<Integer> selectedBankIndex = new ObservableField<>(-1);

    /**
     * The other filter ids, sent only when above 0; -1 means no filter.
     */
    public ObservableField<Integer> selectedPurposeId = new ObservableField<>(-1);
    public ObservableField<Integer> selectedLevelId = new ObservableField<>(-1);
    public ObservableField<Integer> selectedOrgId = new ObservableField<>(-1);
    /**
     * Written only by dealCardSelectionList.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);

    public XYKCardSelectionViewModel(Application application) {
        super(application);
    }

    /**
     * getBankList calls this after any bank list answer. It can also be called on its own, since
     * it writes only cardCommonInfoLiveData.
     */
    public void getCardCommonInfoList() {
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        Observable<XYKCardCommonInfoBean> observable = HttpHelper.httpManager().getService(XykApiService.class)
                .getCardCommonInfoList();
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKCardCommonInfoBean>() {
            @Override
            public void onError(HttpThrowable e) {
            }

            @Override
            public void onResult(XYKCardCommonInfoBean commonInfoBean) {
                Log.i("getEntryData==", commonInfoBean.toString());
                if (1 == commonInfoBean.getCode()) {
                    dealCardSelection(commonInfoBean.getResult());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }

    //全部用途、组织、等级等通用数据列表
    private void dealCardSelection(XYKCardCommonInfoBean.ResultBean bean) {
        // postValue hands the bean to the main thread, so this works whichever thread delivers the
        // callback.
        cardCommonInfoLiveData.postValue(bean);
    }

    public void getBankList() {
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        Observable<XYKEntryBean> observable = HttpHelper.httpManager().getService(XykApiService.class)
                .getHomeBankList(XykConfig.getCurrentTemplateId(getApplication()));
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKEntryBean>() {
            @Override
            public void onError(HttpThrowable e) {
            }

            @Override
            public void onResult(XYKEntryBean entryBean) {
                Log.i("getEntryData==", entryBean.toString());
                if (1 == entryBean.getCode()) {
                    dealBank(entryBean.getResult());
                }
                // Runs after every answer that reaches onResult, even when the code is not 1 and
                // no bank list is posted. An onError skips it.
                getCardCommonInfoList();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeLiveData.postValue(null);
            }
        }, "");
    }
//银行列表
    private void dealBank(List<XYKEntryBean.ResultBean> bankList) {
        ArrayList<XYKSelectionEntry> itemTexts = new ArrayList<>();
        // The leading -1 entry shifts every bank one place, which is why the index below is i + 1.
        itemTexts.add(new XYKSelectionEntry(-1, "全部银行", ""));
        for (int i = 0; i < bankList.size(); i++) {
            XYKEntryBean.ResultBean resultBean = bankList.get(i);
            // Example: with selectedBankId 7 and banks whose ids are 3, 7 and 9, bank 1 matches
            // and selectedBankIndex becomes 2. If ids repeat, the last match wins.
            if(selectedBankId.get().intValue() == bankList.get(i).getId()){
                selectedBankIndex.set(i+1);
            }
            itemTexts.add(new XYKSelectionEntry(resultBean.getId(), resultBean.getBankName(), resultBean.getIntroductionCard()));

        }
        bankListLiveData.postValue(itemTexts);
    }
//推荐
    public void getBankRecommend() {
        // Hot recommendations use the template id and XykConfig's recommend id; a code-1 answer
        // replaces hotItems.
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        Observable<XYKCardBean> observable = HttpHelper.httpManager().getService(XykApiService.class)
                .getProductListByTemplateAndModule(XykConfig.getCurrentTemplateId(getApplication()),
                        XykConfig.getRecommendId(getApplication()));
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKCardBean>() {
            @Override
            public void onError(HttpThrowable e) {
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
                completeLiveData.postValue(null);
            }
        }, "");
    }

    public final ObservableList<XYKCardViewModel> hotItems = new ObservableArrayList<>();

    public final OnItemBind<XYKCardViewModel> hotItemBinding = new OnItemBind<XYKCardViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKCardViewModel item) {
            itemBinding.set(BR.cardVm, R.layout.xyk_item_layout_hot);
        }
    };

    //热门推荐列表
    private void dealHotData(List<XYKCardBean.ResultBean> cardList) {
        // hotItems is cleared and rebuilt in server order, and no empty flag is set for this list.
        hotItems.clear();
        for (int i = 0; i < cardList.size(); i++) {
            XYKCardBean.ResultBean resultBean = cardList.get(i);
            XYKCardViewModel item = new XYKCardViewModel(getApplication());
            item.setActivity(activity);
            item.bankId = resultBean.getBankId();
            item.productId = resultBean.getProductId();
            item.tag.set(resultBean.getCardImageUrl());
            item.title.set(resultBean.getCardName());
            item.subtitle.set(resultBean.getCardIntroduce());
            item.url.set(resultBean.getCardBaseUrl());
            List<XYKCardBean.ResultBean.PrivilegeInfoListBean> privilegeInfoList = resultBean.getPrivilegeInfoList();
            // Only the first privilege label becomes the summary.
            if (privilegeInfoList != null && resultBean.getPrivilegeInfoList().size() > 0) {
                item.summary.set(privilegeInfoList.get(0).getLabelName());
            }
            hotItems.add(item);
        }
    }

    /**
     * Filter results, rebuilt on each code-1 answer to getCardSelection.
     */
    public final ObservableList<XYKCardViewModel> cardItems = new ObservableArrayList<>();

    public final OnItemBind<XYKCardViewModel> cardItemBinding = new OnItemBind<XYKCardViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKCardViewModel item) {
            itemBinding.set(BR.cardVm, R.layout.xyk_item_layout_hot);
        }
    };

    /**
     * Ids above 0 become decimal text and other values an empty string. For example, bank 5,
     * purpose -1, level 2 and org -1 send "5", "", "2", "".
     */
    public void getCardSelection() {
        DomainHelper.changeDomain(XykConfig.getCurrentDomain(getApplication()));
        Observable<XYKCardBean> observable = HttpHelper.httpManager().getService(XykApiService.class)
                .getCardByTypeId(XykConfig.getCurrentTemplateId(getApplication()),
                        XykConfig.getTabbarId(getApplication()),
                        selectedBankId.get() > 0 ? "" + String.valueOf(selectedBankId.get()) : "",
                        selectedPurposeId.get() > 0 ? "" + String.valueOf(selectedPurposeId.get()) : "",
                        selectedLevelId.get() > 0 ? "" + String.valueOf(selectedLevelId.get()) : "",
                        selectedOrgId.get() > 0 ? "" + String.valueOf(selectedOrgId.get()) : ""
                );
        HttpHelper.httpManager().commonRequest(observable, new ResultCallback<XYKCardBean>() {
            @Override
            public void onError(HttpThrowable e) {
            }

            @Override
            public void onResult(XYKCardBean cardBean) {
                if (1 == cardBean.getCode()) {
                    dealCardSelectionList(cardBean.getResult());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeLiveData.postValue(null);
            }
        }, "");
    }
//筛选结果列表
    private void dealCardSelectionList(List<XYKCardBean.ResultBean> cardList) {
        // Clearing before the empty check means a null or empty answer both removes the old rows
        // and sets isEmpty to true.
        cardItems.clear();
        // 是否为空数据
        if (cardList == null || cardList.size() == 0) {
            isEmpty.set(true);
            return;
        }
        isEmpty.set(false);
        for (int i = 0; i < cardList.size(); i++) {
            XYKCardBean.ResultBean resultBean = cardList.get(i);
            XYKCardViewModel item = new XYKCardViewModel(getApplication());
            item.setActivity(activity);
            item.bankId = resultBean.getBankId();
            item.productId = resultBean.getProductId();
            item.tag.set(resultBean.getCardImageUrl());
            item.title.set(resultBean.getCardName());
            item.subtitle.set(resultBean.getCardIntroduce());
            item.url.set(resultBean.getCardBaseUrl());
            List<XYKCardBean.ResultBean.PrivilegeInfoListBean> privilegeInfoList = resultBean.getPrivilegeInfoList();
            // summary takes only the first privilege label; with no privileges it is not set here.
            if (privilegeInfoList != null && resultBean.getPrivilegeInfoList().size() > 0) {
                item.summary.set(privilegeInfoList.get(0).getLabelName());
            }
            cardItems.add(item);
        }
    }
}
