/*
 * Fills a profile screen's bound fields from the stored token, nickname, phone and head-picture
 * URL, and sends taps to the login, settings, user-info or appointment screens. The constructor
 * runs loadUserData at once, so the fields are set before any view binds, and it can be called
 * again to refresh them. loggedIn is the flag that every navigation choice reads, and loadData is
 * what sets it true. The static binding adapter draws headPicUrl as a round image.
 */
package com.zendefen.shmodule.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.activity.BaseSettingActivity;
import com.bridenia.lib.activity.BaseUserInfoActivity;
import com.bridenia.lib.activity.UserInfo;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.bean.BasePhoneCodeBean;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.ApiService;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.SpKeys;
import com.bridenia.lib.util.SpUtils;
import com.bridenia.lib.util.UserManager;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.ui.SHAppointmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.BindingAction;
import unnamed.DomainHelper;
import unnamed.LoadResult;
import unnamed.ReplyCommand;
import unnamed.ResultCallback;

public class SHUserViewModel extends BaseViewModel {
    /**
     * Written only by loadUserData and loadData; the commands and clickOrder read it to choose
     * between login and the requested screen.
     */
    public ObservableBoolean loggedIn = new ObservableBoolean();
    public ObservableField<Drawable> avatarDrawable = new ObservableField<>();
    public ObservableField<String> headPicUrl = new ObservableField<>();
    public ObservableField<String> displayName = new ObservableField<>("");
    public MutableLiveData<LoadResult> loadState = new MutableLiveData<>();

    public SHUserViewModel(Application application) {
        super(application);
        loadUserData();
    }

    public ReplyCommand settingCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            BaseSettingActivity.startActivityNewTask(getApplication());
        }
    });
    /**
     * A logged-out user goes to login and a logged-in one to the user-info screen; avatarCommand
     * repeats this, so name and avatar taps lead to the same place.
     */
    public ReplyCommand userInfoCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (!loggedIn.get()) {
                BaseLoginActivity.startActivityNewTask(getApplication());
            }else {
                BaseUserInfoActivity.startActivityNewTask(getApplication());
            }
        }
    });
    public ReplyCommand avatarCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (!loggedIn.get()) {
                BaseLoginActivity.startActivityNewTask(getApplication());
            }else {
                BaseUserInfoActivity.startActivityNewTask(getApplication());
            }
        }
    });

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application context, not
     * an Activity. When logged out, login opens instead and pos is dropped.
     */
    public void clickOrder(int pos) {
        if (loggedIn.get()) {
            Intent intent = new Intent(getApplication(), SHAppointmentActivity.class);
            intent.putExtra("pos", pos);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        } else {
            BaseLoginActivity.startActivityNewTask(getApplication());
        }
    }

    public void loadUserData() {
        // A null or empty token means logged out: default avatar, a blank head URL so the adapter
        // also falls back to the default, a fixed prompt as the name, and loggedIn false.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
            avatarDrawable.set(getApplication().getResources().getDrawable(R.drawable.sh_find_default_avater));
            headPicUrl.set("");
            displayName.set("点击登录");
            loggedIn.set(false);
        } else {
            // This nickname is replaced by the phone number inside loadData, so the shown name
            // ends up as the phone.
            displayName.set(UserManager.getInstance().getUserNickname());
            // The default drawable is set only when no URL is stored; otherwise avatarDrawable
            // keeps its previous value.
            if(TextUtils.isEmpty(SpUtils.getInstance().getString(SpKeys.HEAD_PIC_URL))){
                avatarDrawable.set(getApplication().getResources().getDrawable(R.drawable.sh_find_default_avater));
            }
          loadData();
        }
        // Posted in both branches; postValue allows this to be called off the main thread.
        loadState.postValue(new LoadResult(true, true));
    }


    /**
     * Does not check the token, so calling it directly shows a logged-in state with the stored URL
     * and phone.
     */
    public void loadData() {
        loggedIn.set(true);
        String headPic=SpUtils.getInstance().getString(SpKeys.HEAD_PIC_URL);
            headPicUrl.set(headPic);
            displayName.set(UserManager.getInstance().getUserPhone());
    }

    private void uploadUserInfo(){
        // The body is JSON with one "content" key holding UserInfo's toString with only the phone
        // set; the domain is switched before the service is looked up.
        Map<String, String> contentMap=new HashMap<>();
        UserInfo  loanJsonInfoPo=new UserInfo();
        loanJsonInfoPo.setPhone(UserManager.getInstance().getUserPhone());
        contentMap.put("content",loanJsonInfoPo.toString());
        String contentStr=new Gson().toJson(contentMap);
        DomainHelper.changeDomain("http://203.0.113.10:8080/");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), contentStr);
        Observable<BasePhoneCodeBean> phoneCodeBeanObservable = HttpHelper.httpManager().getService(ApiService.class).updateLoanJsonInfoPo(requestBody);
        HttpHelper.httpManager().commonRequest(phoneCodeBeanObservable,
                new ResultCallback<BasePhoneCodeBean>() {
                    @Override
                    public void onError(HttpThrowable ex) {

                    }

                    @Override
                    public void onResult(BasePhoneCodeBean basePhoneCodeBean) {
                        // Only code 1 counts as success: the avatar resets to the default, and the
                        // phone becomes both the shown name and the stored nickname.
                        if (basePhoneCodeBean.getCode() == 1) {
                            headPicUrl.set("");
                            avatarDrawable.set(getApplication().getResources().getDrawable(R.drawable.sh_find_default_avater));
                            displayName.set(UserManager.getInstance().getUserPhone());
                            UserManager.getInstance().setUserNickname(displayName.get());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }, "");
    }
    /**
     * A non-empty URL is loaded, otherwise the default avatar resource; both are circle-cropped
     * with that avatar as placeholder, so "" or null still draws the round default.
     */
    @BindingAdapter("headpicText")
    public static void setHeadPicText(ImageView imageView, String url) {
        RequestBuilder requestBuilder;
        if (!TextUtils.isEmpty(url)) {
           requestBuilder =Glide.with(imageView.getContext()).load(url);
        }else {
            requestBuilder =Glide.with(imageView.getContext()).load(R.drawable.sh_find_default_avater);
        }
        requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.sh_find_default_avater));
        requestBuilder.into(imageView);
    }
}
