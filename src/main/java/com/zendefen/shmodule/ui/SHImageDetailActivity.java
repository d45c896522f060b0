/*
 * Shows a single wallpaper image under a theme-colored toolbar with a fixed title. startActivity
 * puts the image url and a product name in the intent. onCreate hands the url to
 * SHVideoDetailViewModel through its title field.
 */
package com.zendefen.shmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHVideoDetailViewModel;

import unnamed.ImageDetailActivityBinding;

public class SHImageDetailActivity extends BaseActivity<SHVideoDetailViewModel, ImageDetailActivityBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_image_detail;
    }

    @Override
    protected int getVariableId() {
        return BR.wpImageVM;
    }

    @Override
    public SHVideoDetailViewModel initViewModel() {
        // The new view model is not stored in a field of this class; onCreate reaches it through
        // the inherited viewModel field.
        return new SHVideoDetailViewModel(getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefBaseToolBar().setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
        getDefBaseToolBar().setTitle("壁纸");
        // The image URL is stored in viewModel.title; a missing extra stores null.
        viewModel.title.set(getIntent().getStringExtra("url"));
    }

    public static void startActivity(Context context, String imgUrl, String productName){
        Intent intent = new Intent(context, SHImageDetailActivity.class);
        intent.putExtra("url", imgUrl);
        intent.putExtra("name", productName);
        // FLAG_ACTIVITY_NEW_TASK lets callers without an activity context, such as the
        // application, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
