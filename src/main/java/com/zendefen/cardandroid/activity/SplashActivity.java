/*
 * Splash screen that picks a loading image from the home template and sends a start-configuration
 * request. After a fixed 2-second delay it moves on to either a web page or MainActivity. The
 * request callback stores the returned template and link URL in AppCache, and the delayed hand-off
 * reads the URL back from that cache. A reply arriving after the delay is therefore seen only by
 * later cache reads, such as the next launch. onDestroy drops the pending hand-off.
 */
package com.zendefen.cardandroid.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bridenia.lib.base.BaseCommonActivity;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.lib.util.AppCache;
import com.bridenia.lib.util.AppUtils;
import com.bridenia.lib.util.DimenUtils;
import com.bridenia.lib.util.HttpHelper;
import com.zendefen.cardandroid.R;
import com.zendefen.cardandroid.bean.StartConfigBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.ResultCallback;
import unnamed.XykConfig;

public class SplashActivity extends BaseCommonActivity {

    private String homeTemplate;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView view = findViewById(R.id.xyk_loading);
        homeTemplate = AppCache.getInstance(this).getHomeTemplate();
        if (TextUtils.isEmpty(homeTemplate)) {
            homeTemplate = AppUtils.getMetaDataFromApp(this, "APP_TEMPLATE_VLAUE");
        }

        // Any template containing "TMPL", such as YS_TMPL01, gets the card-style image; everything
        // else, including YS_SH01, gets the other one. A null template would throw here.
        if (homeTemplate.contains("TMPL")) {
            view.setImageResource(R.mipmap.loading_page_xyk);
        } else {
            view.setImageResource(R.mipmap.loading_sh);
        }

        // Lays the content out under a transparent status bar. setStatusBarColor needs API 21,
        // hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // The request starts before the timer is posted, but the timer does not wait for the
        // reply.
        getStartCfg(XykConfig.getCurrentDomain(this));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A non-empty cached link URL opens WebActivity with the toolbar hidden; an empty
                // one opens MainActivity.
                if (!TextUtils.isEmpty(AppCache.getInstance(SplashActivity.this).getHomeUrlPage())) {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, WebActivity.class);
                    intent.putExtra("WEB_URL",
                            AppCache.getInstance(SplashActivity.this).getHomeUrlPage());
                    intent.putExtra("NEED_INSTSALL", true);
                    intent.putExtra("HIDE_TOOLBAR", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            }
        }, 2000);

    }

    @Override
    protected void onDestroy() {
        // Leaving before the 2 seconds are up cancels the hand-off.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getStartCfg(String domain) {
        DomainHelper.changeDomain(domain);
        String umengKey = DimenUtils.getUmengKey().trim();
        String channel = DimenUtils.getAppStore().trim();
        String appVersion = "";
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            // The numeric version code becomes a string, so 12 becomes "12". If the lookup throws,
            // appVersion stays empty and the meta-data key below is used instead.
            appVersion = "" + packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure in the meta-data fallback is swallowed, leaving appVersion as it was.
        try {
            if (TextUtils.isEmpty(appVersion)) {
                appVersion = AppUtils.getMetaDataFromApp(this, "VERSION_KEY");
            }
        } catch (Exception e) {
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("umengKey", umengKey);
        map.put("umengChannel", channel);
        map.put("appVersion", appVersion);

        Observable<StartConfigBean> observable = HttpHelper.httpManager().getService(ApiService.class)
                .getStartConfig(map);

        ResultCallback<StartConfigBean> resultCallback = new ResultCallback<StartConfigBean>() {
            @Override
            public void onResult(StartConfigBean startConfigBean) {
                Log.i("StartConfigBean==", startConfigBean.toString());
                try {
                    // Only a code of 1 updates the cache. Any other code, or an exception such as
                    // one caused by a null result, leaves the previous template and URL in place.
                    if (1 == startConfigBean.getCode()) {

                        String typeId = startConfigBean.getResult().getTypeId();
                        String linkUrl = startConfigBean.getResult().getLinkUrl();
                        startConfigBean.getResult().getExtendParams();

                        // An empty typeId is stored as "" rather than skipped, which clears a
                        // stale value. Both screens then fall back to the manifest template.
                        if (!TextUtils.isEmpty(typeId)) {
                            AppCache.getInstance(SplashActivity.this).setHomeTemplate(typeId);
                        } else {
                            AppCache.getInstance(SplashActivity.this).setHomeTemplate("");
                        }

                        // The same clearing rule applies to the link URL: an empty value means the
                        // next hand-off goes to MainActivity.
                        if (!TextUtils.isEmpty(linkUrl)) {
                            AppCache.getInstance(SplashActivity.this).setHomeUrlPage(linkUrl);
                        } else {
                            AppCache.getInstance(SplashActivity.this).setHomeUrlPage("");
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // Errors are ignored, and the splash still moves on after the delay using whatever the
            // cache already held.
            @Override
            public void onError(HttpThrowable t) {
            }
        };

        HttpHelper.httpManager().commonRequest(observable, resultCallback, "");
    }
}
