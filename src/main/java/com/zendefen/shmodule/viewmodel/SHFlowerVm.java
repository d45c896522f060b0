/*
 * Adds no fields or methods to BaseViewModel; the single constructor taking an Application is all
 * it defines.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;

/**
 * View model of the flower screen; the tab pages load their own lists.
 */
public class SHFlowerVm extends BaseViewModel {

    public SHFlowerVm(@NonNull Application application) {
        super(application);
    }
}
