/*
 * Holds nothing itself; the constructor just hands the Application to BaseViewModel.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;

import com.bridenia.lib.base.BaseViewModel;

public class SHWallpaperViewModel extends BaseViewModel {

    public SHWallpaperViewModel(Application application) {
        super(application);
    }

}
