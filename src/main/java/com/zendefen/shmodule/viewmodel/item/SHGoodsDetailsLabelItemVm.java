/*
 * Holds one label string of a goods detail page as an observable field that a bound label row
 * reads.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;

public class SHGoodsDetailsLabelItemVm extends BaseViewModel {

    //标签
    public ObservableField<String> label = new ObservableField<>();

    public SHGoodsDetailsLabelItemVm(Application application) {
        super(application);
    }
}
