/*
 * Drives a card center screen with three server lists: filter options, filtered cards and hot
 * recommendations. getBankList fetches banks, and dealBank stores them as group 0 of
 * selectionGroups before calling getCardCommonInfoList. That call's dealCardSelection appends the
 * purpose, level and organization groups and posts all four groups through selectionLiveData.
 * Every group starts with an entry of id -1, which is the default of the selected*Id fields, and
 * getCardSelection sends any id not above 0 as an empty string, so -1 means no filter.
 * getCardSelection fills cardItems and isEmpty, getBankRecommend fills hotItems, and each request
 * first hands XykConfig's current domain to DomainHelper.changeDomain.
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

public class XYKCardCenterViewModel extends BaseViewModel {

    /**
     * Receives selectionGroups itself, not a copy, so an observer holds the same list that the
     * next dealBank clears and refills.
     */
    public MutableLiveData<List<List<XYKSelectionEntry>>> selectionLiveData = new MutableLiveData<>();
    /**
     * Cleared when a bank list arrives, so each getBankList builds the groups again from index 0.
     */
    public List<List<XYKSelectionEntry>> selectionGroups = new ArrayList<>();
    /**
     * Carries no value; null is posted to mean a request has finished. It fires after the bank
     * list and card requests, answered or failed, not after the common info request.
     */
    public MutableLiveData completeLiveData = new MutableLiveData();

    /**
     * Chosen filter ids. -1 is the id of each group's "all" entry, and it or any other value not
     * above 0 leaves that filter out of getCardSelection. These values are unboxed there, so none
     * may hold null.
     */
    public ObservableField<Integer> selectedBankId = new ObservableField<>(-1);
    public ObservableField<Integer> selectedPurposeId = new ObservableField<>(-1);
    public ObservableField<Integer> selectedLevelId = new ObservableField<>(-1);
    public ObservableField<Integer> selectedOrgId = new ObservableField<>(-1);
    /**
     * Set only by dealCardSelectionList: true when the filtered list is null or empty, false
     * otherwise. The hot list never changes it.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);

    public XYKCardCenterViewModel(Application application) {
        super(application);
    }

    /**
     * Starts the filter chain: only a bank list answer with code 1 leads on to the common info
     * request, so with an error or any other code selectionLiveData is not posted.
     */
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
                // Only code 1 is treated as success; any other code is ignored without a message.
                if (1 == entryBean.getCode()) {
                    dealBank(entryBean.getResult());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeLiveData.postValue(null);
            }
        }, "");
    }

    //银行列表，随后加载通用筛选数据
    private void dealBank(List<XYKEntryBean.ResultBean> bankList) {
        ArrayList<XYKSelectionEntry> itemTexts = new ArrayList<>();
        // The bank group opens with an "all banks" entry of id -1, so n returned banks give a
        // group of n + 1 entries, and bank i sits at position i + 1.
        itemTexts.add(new XYKSelectionEntry(-1, "全部银行", ""));
        // Clearing here, before any group is added, keeps the bank group at index 0 on each
        // refresh.
        selectionGroups.clear();
        for (int i = 0; i < bankList.size(); i++) {
            XYKEntryBean.ResultBean resultBean = bankList.get(i);
            itemTexts.add(new XYKSelectionEntry(resultBean.getId(), resultBean.getBankName(), resultBean.getIntroductionCard()));
        }
        selectionGroups.add(itemTexts);
        // The common info request is sent only after the bank group is in place, because
        // dealCardSelection appends its groups after it.
        getCardCommonInfoList();
    }

    /**
     * If called on its own without dealBank clearing first, its three groups are appended after
     * whatever selectionGroups already holds.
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
        // Groups 1 to 3 are built the same way: an "all" entry of id -1 first, then the server
        // entries in order. Purposes use purposeId as the id; levels and organizations use code.
        ArrayList<XYKSelectionEntry> purposes = new ArrayList<>();
        purposes.add(new XYKSelectionEntry(-1, "全部用途", ""));
        for (int i = 0; i < bean.getCardPurpose().size(); i++) {
            XYKCardCommonInfoBean.ResultBean.CardPurposeBean purposeBean = bean.getCardPurpose().get(i);
            purposes.add(new XYKSelectionEntry(purposeBean.getPurposeId(), purposeBean.getPurposeName(), ""));
        }
        selectionGroups.add(purposes);

        ArrayList<XYKSelectionEntry> levels = new ArrayList<>();
        levels.add(new XYKSelectionEntry(-1, "全部等级", ""));
        for (int i = 0; i < bean.getCardLevel().size(); i++) {
            XYKCardCommonInfoBean.ResultBean.CardLevelBean levelBean = bean.getCardLevel().get(i);
            levels.add(new XYKSelectionEntry(levelBean.getCode(), levelBean.getDescription(), ""));
        }
        selectionGroups.add(levels);

        ArrayList<XYKSelectionEntry> organizationSelection = new ArrayList<>();
        organizationSelection.add(new XYKSelectionEntry(-1, "全部组织", ""));
        for (int i = 0; i < bean.getCarOrg().size(); i++) {
            XYKCardCommonInfoBean.ResultBean.CarOrgBean carOrgBean = bean.getCarOrg().get(i);
            organizationSelection.add(new XYKSelectionEntry(carOrgBean.getCode(), carOrgBean.getDescription(), ""));
        }
        selectionGroups.add(organizationSelection);

        // Posts only once all four groups exist. If the common info answer fails or has another
        // code, the observer does not receive the rebuilt bank group.
        selectionLiveData.postValue(selectionGroups);
    }

    /**
     * Each filter id above 0 is sent as its decimal text, and any other value as an empty string.
     * For example, bank 12, purpose -1, level 3 and org 0 become "12", "", "3", "". The template
     * and tab bar ids come from XykConfig.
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
                // A code other than 1 leaves cardItems and isEmpty as the previous search set
                // them.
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

    /**
     * Result rows of getCardSelection, rebuilt from the start on each code-1 answer.
     */
    public final ObservableList<XYKCardViewModel> cardItems = new ObservableArrayList<>();

    /**
     * Filter results use the same row layout and cardVm variable as the hot list.
     */
    public final OnItemBind<XYKCardViewModel> cardItemBinding = new OnItemBind<XYKCardViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKCardViewModel item) {
            itemBinding.set(BR.cardVm, R.layout.xyk_item_layout_hot);
        }
    };

    //筛选结果列表
    private void dealCardSelectionList(List<XYKCardBean.ResultBean> cardList) {
        // Rows are cleared before the empty check, so a null or empty answer removes the old cards
        // and sets isEmpty.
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
            // bankId and productId are assigned directly, while the displayed values below go
            // through set().
            item.bankId = resultBean.getBankId();
            item.productId = resultBean.getProductId();
            item.tag.set(resultBean.getCardImageUrl());
            item.title.set(resultBean.getCardName());
            item.subtitle.set(resultBean.getCardIntroduce());
            item.url.set(resultBean.getCardBaseUrl());
            // summary takes only the first privilege label; with no privileges it is not set here.
            List<XYKCardBean.ResultBean.PrivilegeInfoListBean> privilegeInfoList = resultBean.getPrivilegeInfoList();
            if (privilegeInfoList != null && resultBean.getPrivilegeInfoList().size() > 0) {
                item.summary.set(privilegeInfoList.get(0).getLabelName());
            }
            cardItems.add(item);
        }
    }

    //热门推荐
    public void getBankRecommend() {
        // Hot recommendations are requested by template id plus XykConfig's recommend id, and a
        // code-1 answer replaces hotItems.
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
    //热门推荐列表
    public final ObservableList<XYKCardViewModel> hotItems = new ObservableArrayList<>();

    public final OnItemBind<XYKCardViewModel> hotItemBinding = new OnItemBind<XYKCardViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKCardViewModel item) {
            itemBinding.set(BR.cardVm, R.layout.xyk_item_layout_hot);
        }
    };

    //热门推荐列表
    private void dealHotData(List<XYKCardBean.ResultBean> cardList) {
        // Unlike dealCardSelectionList, this keeps no empty flag: an empty answer just leaves
        // hotItems empty.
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
            // As with the filter results, only the first privilege label becomes the summary.
            List<XYKCardBean.ResultBean.PrivilegeInfoListBean> privilegeInfoList = resultBean.getPrivilegeInfoList();
            if (privilegeInfoList != null && resultBean.getPrivilegeInfoList().size() > 0) {
                item.summary.set(privilegeInfoList.get(0).getLabelName());
            }
            hotItems.add(item);
        }
    }
}
