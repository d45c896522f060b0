/*
 * Backs one wallpaper row, which may show an album, a category, an image or a video. albumCommand
 * opens a download web page when albumId is empty and the album screen otherwise. classifyCommand
 * opens the category screen with the isVideo flag. detailCommand opens the video or image detail
 * screen according to isVideo. All three commands start screens from the Activity given through
 * setActivity.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.ItemViewModel;
import com.bridenia.lib.base.WebActivity;
import com.zendefen.shmodule.ui.SHAlbumActivity;
import com.zendefen.shmodule.ui.SHImageDetailActivity;
import com.zendefen.shmodule.ui.SHVideoDetailActivity;
import com.zendefen.shmodule.ui.SHWallpaperClassifyActivity;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class SHWallpaperItemVm extends ItemViewModel {

    //id
    public ObservableField<String> albumId = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    //标题
    public ObservableField<String> albumName = new ObservableField<>();
    //封面
    public ObservableField<String> albumCover = new ObservableField<>();

    //壁纸地址
    public ObservableField<String> imageUrl = new ObservableField<>();
    //下载地址
    public ObservableField<String> downloadUrl = new ObservableField<>();
    //视频地址
    public ObservableField<String> videoUrl = new ObservableField<>();

    //分类名
    public ObservableField<String> categoryName = new ObservableField<>();
    //动态壁纸分类
    public ObservableField<Boolean> isVideo = new ObservableField<>(false);

    /**
     * Must be set through setActivity before any command runs; every command starts its screen
     * from it.
     */
    public Activity activity;

    //跳转相册
    public ReplyCommand albumCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跳转网页 下载壁纸
            if (TextUtils.isEmpty(albumId.get())) {
                // A null or empty albumId marks a plain wallpaper, so the row opens downloadUrl in
                // WebActivity with a download title instead of an album.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("WEB_URL", downloadUrl.get());
                intent.putExtra("WEB_TITLE", "下载");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                //跳转相册
                SHAlbumActivity.startActivity(activity, albumId.get(), albumName.get(),
                        albumCover.get(), categoryName.get());
            }
        }
    });

    //跳转分类
    public ReplyCommand classifyCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // albumId serves as the category id here. isVideo is passed through so the category
            // screen can tell live wallpapers from static ones.
            SHWallpaperClassifyActivity.startActivity(activity, albumId.get(),
                    categoryName.get(), isVideo.get());
        }
    });

    //跳转图片详情
    public ReplyCommand detailCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // get() is auto-unboxed, so isVideo must never be set to null. It starts false, so
            // rows not marked as video open the image detail.
            if (isVideo.get()) {
                // The video screen gets the cover image as well as the video address and the
                // category name.
                SHVideoDetailActivity.startActivity(activity, imageUrl.get(),
                        videoUrl.get(), categoryName.get());
            } else {
                //跳转壁纸详情
                SHImageDetailActivity.startActivity(activity, imageUrl.get(), categoryName.get());
            }
        }
    });

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public SHWallpaperItemVm(BaseViewModel viewModel) {
        super(viewModel);
    }
}
