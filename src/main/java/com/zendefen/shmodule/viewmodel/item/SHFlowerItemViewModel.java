/*
 * Backs one flower article row with display fields and two commands. The detail command opens
 * WebActivity on a URL built from articleId. The collect command opens login when no token exists;
 * otherwise, if this row is not yet collected, it appends the article to the list stored under
 * "sf_list_collection". setSrc picks the like icon from the collected flag.
 */
package com.zendefen.shmodule.viewmodel.item;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.SpListUtils;
import com.bridenia.lib.util.UserManager;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.bean.SHFlowerCollectionBean;

import java.util.List;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class SHFlowerItemViewModel extends BaseViewModel {

    //图片
    public ObservableField<String> imgUrl = new ObservableField<>();
    //描述
    public ObservableField<String> desc = new ObservableField<>();
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //副标题
    public ObservableField<String> subtitle = new ObservableField<>();
    //普通文本id
    public ObservableField<String> articleId = new ObservableField<>();
    //收藏
    public ObservableBoolean collected = new ObservableBoolean();

    /**
     * Takes the ObservableBoolean itself and reads it once per call; collected must not be null.
     */
    public static void setSrc(ImageView view, ObservableBoolean collected) {
        if (collected.get()) view.setImageResource(R.drawable.sh_flower_like_true);
        else view.setImageResource(R.drawable.sh_flower_like_false);
    }

    //跳转详情
    public ReplyCommand detailCommand = new ReplyCommand<String>(new BindingAction() {
        @Override
        public void call() {
            // articleId is appended as-is; a null id ends the URL with the literal text "null".
            String webUrl = "http://appapi.huabaike.com/index.php/V5/Content/artiHtml/articleid/" + articleId.get();
            Intent intent = new Intent(getApplication(), WebActivity.class);
            intent.putExtra("WEB_URL", webUrl);
            intent.putExtra("WEB_TITLE", "详情");
            intent.putExtra("fromWhere", "from_module_flower");
            // The activity is started from the Application context, which is not an Activity, so
            // it needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    });

    //收藏
    public ReplyCommand collectCommand = new ReplyCommand<String>(new BindingAction() {
        @Override
        public void call() {
            // The token is checked on every tap rather than cached, so a login made after the row
            // was built counts at once.
            if (TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
                BaseLoginActivity.startActivityNewTask(getApplication());
            } else {
                // The guard is per instance. collected starts false, so it only blocks repeat taps
                // on this view model unless whoever builds the row sets the flag.
                if (!collected.get()) {
                    //不能重复收藏
                    List<SHFlowerCollectionBean> mList = SpListUtils.getInstance().getList("sf_list_collection",
                            SHFlowerCollectionBean.class);
                    SHFlowerCollectionBean flowerCollectionBean = new SHFlowerCollectionBean();
                    flowerCollectionBean.setId(articleId.get());
                    flowerCollectionBean.setImgUrl(imgUrl.get());
                    flowerCollectionBean.setDesc(desc.get());
                    mList.add(flowerCollectionBean);
                    SpListUtils.getInstance().putList("sf_list_collection", mList);
                    // The flag is set after the list is saved, so the icon switches only once the
                    // write has been made.
                    collected.set(true);
                }
            }
        }
    });

    public SHFlowerItemViewModel(Application application) {
        super(application);
    }
}
