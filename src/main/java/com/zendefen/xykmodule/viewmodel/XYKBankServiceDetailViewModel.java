/*
 * Turns one bank's service entries into rows for a bound list. loadData walks
 * bankServiceData.getData() in order and appends one XYKBankServiceDetailItemViewModel per entry
 * to items. itemBinding binds every row to xyk_item_service_detail through the bankDetailVM
 * variable. loadData never clears items, so a second call appends the same entries again.
 */
package com.zendefen.xykmodule.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bridenia.lib.base.BaseViewModel;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKBankBean;
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceDetailItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class XYKBankServiceDetailViewModel extends BaseViewModel {

    public final ObservableList<XYKBankServiceDetailItemViewModel> items = new ObservableArrayList<>();

    public final OnItemBind<XYKBankServiceDetailItemViewModel> itemBinding = new OnItemBind<XYKBankServiceDetailItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKBankServiceDetailItemViewModel item) {
            itemBinding.set(BR.bankDetailVM, R.layout.xyk_item_service_detail);
        }
    };


    public XYKBankServiceDetailViewModel(Application application) {
        super(application);
    }

    //初始化银行服务商的数据
    public void loadData(XYKBankBean.DataBeanX bankServiceData){
        for (int i = 0; i < bankServiceData.getData().size(); i++) {
            XYKBankBean.DataBeanX.DataBean itemData = bankServiceData.getData().get(i);
            XYKBankServiceDetailItemViewModel item = new XYKBankServiceDetailItemViewModel(getApplication());
            // Each row gets the activity this view model holds when loadData runs, so that field
            // has to be set before the call.
            item.setActivity(activity);
            item.type.set(itemData.getType());
            // Type 0 picks the phone icon and shows the phone number as the content. Any other
            // type picks the message icon and shows getContent(). The phone field is filled for
            // every type.
            item.iconRes.set(itemData.getType() == 0 ? R.drawable.xyk_service_phone : R.drawable.xyk_service_message);
            item.title.set(itemData.getTitle());
            item.content.set(itemData.getType() == 0 ? itemData.getPhonenum() : itemData.getContent());
            item.phone.set(itemData.getPhonenum());
            items.add(item);
        }
    }
}
