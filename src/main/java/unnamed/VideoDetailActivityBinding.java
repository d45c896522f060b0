/*
 * Abstract binding base for the video detail screen that exposes the player view as a final field
 * and holds the detail view model; the subclass supplies the setter, and the getter returns
 * whatever that setter last stored, which is null before any call.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.zendefen.shmodule.viewmodel.SHVideoDetailViewModel;

/**
 * Binding for R.layout.sh_activity_video_detail: the video player. wpVideoVM is stored through
 * setWpVideoVM in the subclass.
 */
public abstract class VideoDetailActivityBinding extends ViewDataBinding {
  public final JZVideoPlayerStandard videoPlayer;

  protected SHVideoDetailViewModel wpVideoVM;

  protected VideoDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JZVideoPlayerStandard videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setWpVideoVM(SHVideoDetailViewModel wpVideoVM);

  public SHVideoDetailViewModel getWpVideoVM() {
    return wpVideoVM;
  }
}
