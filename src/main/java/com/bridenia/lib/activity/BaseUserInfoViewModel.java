/*
 * Supplies the profile screen's avatar, nickname and phone fields and its two action commands.
 * With no stored avatar path, the avatar is a drawable chosen by app template; otherwise the
 * stored path is used and the drawable is left null. The commands only post action strings for the
 * activity to handle. uploadPhoto records a picked image path locally and notifies listeners.
 * updateNick sends the user record to the server, and only on a success code updates the visible
 * nickname, the cached user and the stored JSON.
 */
package com.bridenia.lib.activity;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.bridenia.lib.R;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.bean.BasePhoneCodeBean;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.ApiService;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.AppUtils;
import com.bridenia.lib.util.SpKeys;
import com.bridenia.lib.util.SpUtils;
import com.bridenia.lib.util.AppCache;
import com.bridenia.lib.util.UserManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import unnamed.BindingAction;
import unnamed.DomainHelper;
import unnamed.ImageRefreshEvent;
import unnamed.ReplyCommand;
import unnamed.ResultCallback;

/**
 * @Description 用户信息ViewModel
 */
public class BaseUserInfoViewModel extends BaseViewModel {

    /**
     * Only one of avatar and avatarUrl is meant to be active: the drawable when no path is stored,
     * the path otherwise.
     */
    public ObservableField<Drawable> avatar = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>(UserManager.getInstance().getUserNickname());
    public ObservableField<String> phone = new ObservableField<>(UserManager.getInstance().getUserPhone());
    /**
     * Kept in a field so the success callback stores the same record that was sent.
     */
    private UserInfo userInfo;

    public MutableLiveData<String> actionEvent = new MutableLiveData<>();

    public BaseUserInfoViewModel(Application application) {
        super(application);
        String avatar_url = SpUtils.getInstance().getString(SpKeys.AVATAR);
        if (TextUtils.isEmpty(avatar_url)) {
            avatar.set(getApplication().getResources().getDrawable(getResIdByTemp()));
        } else {
            // Cleared so the layout falls back to avatarUrl.
            avatar.set(null);
        }
        avatarUrl.set(avatar_url);
        phone.set(UserManager.getInstance().getUserPhone());

    }

    /**
     * Returns base_default_header unless the template is exactly "YS_SH01", which selects the sh01
     * avatar.
     */
    private int getResIdByTemp() {
        int resId = R.drawable.base_default_header;
        String templateStr = AppCache.getInstance(context).getHomeTemplate();
        // Same fallback order as the settings screen: AppCache first, then the manifest
        // meta-data.
        if (TextUtils.isEmpty(templateStr)) {
            templateStr = AppUtils.getMetaDataFromApp(context, "APP_TEMPLATE_VLAUE");
        }

        if (!TextUtils.isEmpty(templateStr)) {
            switch (templateStr) {
                case "YS_SH01":
                    resId = R.drawable.base_default_avater_sh01;
                    break;
            }
        }
        return resId;
    }


    /**
     * 个人资料
     */
    public ReplyCommand profileCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // setValue must run on the main thread and notifies the active observer at once.
            actionEvent.setValue("profile");
        }
    });

    /**
     * 修改昵称
     */
    public ReplyCommand nicknameCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            actionEvent.setValue("nickname");
        }
    });

    public void uploadPhoto(String path) {
        // Persisting under SpKeys.AVATAR makes the next view model start from this path; no
        // network request is made here.
        this.avatarUrl.set(path);
        SpUtils.getInstance().put(SpKeys.AVATAR, path);
        EventBus.getDefault().post(new ImageRefreshEvent());

    }

    public void updateNick(String nick) {
        Map<String, Object> params = new HashMap<>();
        Gson gson = new Gson();
        String userJson = SpUtils.getInstance().getString("user_id_json");
        // An empty stored string starts from a new UserInfo; otherwise the saved record is parsed
        // and its phone and nickname overwritten.
        userInfo = TextUtils.isEmpty(userJson) ? new UserInfo() : gson.fromJson(userJson, UserInfo.class);
        userInfo.setPhone(phone.get());
        userInfo.setNickName(nick);
        // The request body becomes a JSON object whose "content" member is the string form of
        // userInfo.
        params.put("content", userInfo.toString());
        String content = gson.toJson(params);
        DomainHelper.changeDomain("http://203.0.113.10:8080/");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        Observable<BasePhoneCodeBean> call = HttpHelper.httpManager().getService(ApiService.class).updateLoanJsonInfoPo(requestBody);
        HttpHelper.httpManager().commonRequest(call, new ResultCallback<BasePhoneCodeBean>() {
            @Override
            public void onResult(BasePhoneCodeBean result) {
                // Only code 1 updates local state; any other code, or onError, leaves the old
                // nickname shown.
                if (result.getCode() == 1) {
                    nickname.set(nick);
                    UserManager.getInstance().setUserNickname(nick);
                    SpUtils.getInstance().put("user_id_json", userInfo.toString());
                    EventBus.getDefault().post(new ImageRefreshEvent());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }
}
