/*
 * Holds the title of one child row in a discount item's nested list, as an observable field for
 * binding.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;

public class SHDiscountItemSonVm extends BaseViewModel {

    //标题
    public ObservableField<String> title = new ObservableField<>();

    public SHDiscountItemSonVm(Application application) {
        super(application);
    }
}
