/*
 * Click handlers for the home tiles. Each one starts one screen from activity, which the base view
 * model holds and which must be set before any tile is tapped. The model keeps no state of its
 * own.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;
import com.zendefen.shmodule.ui.SHFlowerActivity;
import com.zendefen.shmodule.ui.SHGoodsActivity;
import com.zendefen.shmodule.ui.SHPhotographActivity;
import com.zendefen.shmodule.ui.SHVideoActivity;
import com.zendefen.shmodule.ui.SHWallpaperActivity;

/**
 * Home tab tiles: each opens its screen from the hosting activity.
 */
public class SHHomeViewModel extends BaseViewModel {

    public SHHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void wallpaperClick() {
        SHWallpaperActivity.startActivity(activity);
    }

    public void videoClick() {
        SHVideoActivity.startActivity(activity);
    }

    public void photographClick() {
        SHPhotographActivity.startActivity(activity);
    }

    /**
     * pos is the flower tab to open, 0 to 3.
     */
    public void flowerClick(int pos) {
        // The tab index is passed on unchecked.
        SHFlowerActivity.startActivity(activity, pos);
    }

    public void goodsClick() {
        SHGoodsActivity.startActivity(activity);
    }
}
