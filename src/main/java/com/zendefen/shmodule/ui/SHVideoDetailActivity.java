/*
 * Plays one video in a player view, with its name as the toolbar title and an image loaded into
 * the player's thumbnail. startActivity packs three string extras ("videoUrl", "url", "name") that
 * onCreate reads back. Back presses go to the player first, and all videos are released when the
 * screen pauses.
 */
package com.zendefen.shmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHVideoDetailViewModel;

import unnamed.VideoDetailActivityBinding;

public class SHVideoDetailActivity extends BaseActivity<SHVideoDetailViewModel, VideoDetailActivityBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefBaseToolBar().setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_theme));
        getDefBaseToolBar().setTitle(getIntent().getStringExtra("name"));
        // The "url" extra is used twice: it is stored in the view model's title field here and
        // loaded as the thumbnail image below.
        viewModel.title.set(getIntent().getStringExtra("url"));
        binding.videoPlayer.setUp(getIntent().getStringExtra("videoUrl")
                , 0
                , "");
        Glide.with(this).load(getIntent().getStringExtra("url")).into(binding.videoPlayer.thumbImageView);
        binding.videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The in-player back button goes through the player's own back handling rather
                // than closing the activity directly.
                JZVideoPlayer.backPress();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_video_detail;
    }

    @Override
    protected int getVariableId() {
        return BR.wpVideoVM;
    }

    @Override
    public SHVideoDetailViewModel initViewModel() {
        return new SHVideoDetailViewModel(getApplication());
    }


    public static void startActivity(Context context,String url,String videoUrl,String name) {
        Intent i=new Intent(context,SHVideoDetailActivity.class);
        i.putExtra("videoUrl",videoUrl);
        i.putExtra("url",url);
        i.putExtra("name",name);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context, such as an application
        // context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }



    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, and then the activity stays
        // open; only otherwise does the normal back action run.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback whenever the screen leaves the foreground, so no video keeps playing
        // behind another screen.
        JZVideoPlayer.releaseAllVideos();
    }
}
