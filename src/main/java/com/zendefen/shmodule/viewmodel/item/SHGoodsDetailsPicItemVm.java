/*
 * Holds the URL of one picture on a goods detail page as an observable field that a bound image
 * row reads.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;

public class SHGoodsDetailsPicItemVm extends BaseViewModel {

    //图片链接
    public ObservableField<String> picUrl = new ObservableField<>();

    public SHGoodsDetailsPicItemVm(Application application) {
        super(application);
    }
}
