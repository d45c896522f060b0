/*
 * Holds the settings screen's bindable state and its click commands. The constructor sets login
 * visibility from the stored token and builds the version label. It also resolves homeTemplate,
 * from AppCache first and then from manifest meta-data. The commands open the user info, feedback,
 * privacy and agreement pages; the two document pages are shown in WebActivity with the URL and
 * title passed as extras. exitCommand only posts to exitEvent, leaving the confirm dialog and the
 * actual logout to the observing activity.
 */
package com.bridenia.lib.activity;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.ColorUtil;
import com.bridenia.lib.util.AppUtils;
import com.bridenia.lib.util.AppCache;
import com.bridenia.lib.util.UserManager;

import unnamed.BindingAction;
import unnamed.ReplyCommand;

public class BaseSettingViewModel extends BaseViewModel {

    /**
     * 版本号
     */
    public ObservableField<String> versionName = new ObservableField<>("-");

    /**
     * Evaluated with the other field initializers, after the superclass constructor has returned,
     * so it reads whatever context BaseViewModel set up.
     */
    public ObservableField<String> colorText = new ObservableField<>(ColorUtil.getColorByTemp(context));

    /**
     * 用户信息
     */
    public ReplyCommand userInfoCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            BaseUserInfoActivity.startActivity(context);
        }
    });

    /**
     * 空白
     */
    public ReplyCommand emptyCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * 隐私政策
     */
    public ReplyCommand privacyCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Stays empty when PRIVACY_KEY meta-data is absent, so WebActivity then gets an empty
            // URL.
            String targetUrl = "";
            Intent intent = new Intent(context, WebActivity.class);
            String privacyinfo = AppUtils.getMetaDataFromApp(getApplication(), "PRIVACY_KEY");
            if (!TextUtils.isEmpty(privacyinfo)) {
                // The pipe is escaped because split takes a regex. At least five fields are
                // needed: "a|b|c|d|e" yields cname=a … cofficeaddress=e, and fewer fields make the
                // index access throw.
                String[] infos = privacyinfo.split("\\|");
                targetUrl = "file:///android_asset/privacy.html?cname=" + infos[0] + "&cmail=" + infos[1] + "&cphone=" + infos[2] + "&cregistaddress=" + infos[3] + "&cofficeaddress=" + infos[4];
            }
            intent.putExtra("WEB_TITLE", "用户隐私政策");
            intent.putExtra("WEB_URL", targetUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    });


    /**
     * 用户协议
     */
    public ReplyCommand agreementCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            String targetUrl;
            // homeTemplate is fixed in the constructor. For example, "DC_SH01" selects
            // agree_temp.html, and any other value selects agree.html.
            if (homeTemplate.startsWith("DC_SH")) {
                targetUrl = "file:///android_asset/agree_temp.html";
            } else {
                targetUrl = "file:///android_asset/agree.html";
            }

            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("WEB_URL", targetUrl);
            intent.putExtra("WEB_TITLE", "用户协议");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    });

    /**
     * 意见反馈
     */
    public ReplyCommand feedbackCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            BaseFeedBackActivity.startActivity(context);
        }
    });

    /**
     * 退出登录
     */
    public ReplyCommand exitCommand = new ReplyCommand<>(new BindingAction() {
        @Override
        public void call() {
            // postValue delivers the change on the main thread; the value itself carries nothing.
            exitEvent.postValue(null);
        }
    });

    /**
     * Replaced in the constructor by the token check; VISIBLE is only the initial value.
     */
    public ObservableField<Integer> loginVisibility = new ObservableField<>(View.VISIBLE);
    private String homeTemplate;

    public BaseSettingViewModel(Application application) {
        super(application);
        // Field initializers, including exitEvent declared further down, have already run when
        // this body starts.
        loginVisibility.set(TextUtils.isEmpty(UserManager.getInstance().getUserToken()) ? View.GONE : View.VISIBLE);
        try {
            PackageInfo packInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // For example, a versionName of "1.2.0" shows as "V1.2.0". If the package lookup
            // fails, the label keeps its "-" default.
            versionName.set("V" + packInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The template from AppCache takes precedence. The manifest meta-data is used only
        // when it is empty.
        homeTemplate = AppCache.getInstance(application).getHomeTemplate();

        if (TextUtils.isEmpty(homeTemplate)) {
            //获取原生的模板标志
            homeTemplate = AppUtils.getMetaDataFromApp(application, "APP_TEMPLATE_VLAUE");
        }
    }

    public MutableLiveData exitEvent = new MutableLiveData();

    public void checkUpdate() {
    }
}
