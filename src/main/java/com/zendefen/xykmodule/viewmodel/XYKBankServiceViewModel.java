/*
 * Builds the bank service list from the bundled bank.json asset. loadData parses the asset into an
 * XYKBankBean through AssetsUtil and appends one XYKBankServiceItemViewModel per data entry to
 * items. itemBinding binds each row to xyk_item_bank_service through the bankVM variable. Rows are
 * appended without clearing, so calling loadData again duplicates them.
 */
package com.zendefen.xykmodule.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.util.AssetsUtil;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.bean.XYKBankBean;
import com.zendefen.xykmodule.viewmodel.item.XYKBankServiceItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class XYKBankServiceViewModel extends BaseViewModel {
    public final ObservableList<XYKBankServiceItemViewModel> items = new ObservableArrayList<>();

    public final OnItemBind<XYKBankServiceItemViewModel> itemBinding = new OnItemBind<XYKBankServiceItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, XYKBankServiceItemViewModel item) {
            itemBinding.set(BR.bankVM, R.layout.xyk_item_bank_service);
        }
    };

    public XYKBankServiceViewModel(Application application) {
        super(application);
    }

    public void loadData(boolean hasWebUrl) {
        // The asset is read with the activity field as context, so that field must be set before
        // loadData is called.
        XYKBankBean bankBean = AssetsUtil.getClassFromAssets(activity, "bank.json", XYKBankBean.class);
        for (int i = 0; i < bankBean.getData().size(); i++) {
            XYKBankServiceItemViewModel item = new XYKBankServiceItemViewModel(getApplication());
            item.setActivity(activity);
            // The row keeps the whole DataBeanX entry, not just the title and URL copied below.
            item.bankServiceData = bankBean.getData().get(i);
            // Every row gets the same hasWebUrl flag, as passed to loadData.
            item.hasWebUrl.set(hasWebUrl);
            item.webTitle.set(item.bankServiceData.getBankName());
            item.webUrl.set(item.bankServiceData.getTargetUrl());
            items.add(item);
        }
    }

}
