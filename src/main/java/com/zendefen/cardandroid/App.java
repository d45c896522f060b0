/*
 * Sets up app-wide state once per process before any screen runs. It makes sure a persistent
 * random device UUID exists and initialises the HTTP, dimension and analytics helpers from
 * manifest meta-data. It then configures the shared HTTP client once with a base URL, a timeout,
 * logging and a fixed header map. SdkManager is initialised only after all of this is done.
 */
package com.zendefen.cardandroid;

import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.bridenia.lib.util.AnalyticsUtils;
import com.bridenia.lib.util.AppCache;
import com.bridenia.lib.util.AppUtils;
import com.bridenia.lib.util.DimenUtils;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.UserManager;

import java.util.HashMap;
import java.util.UUID;

import unnamed.SdkManager;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // init runs before SdkManager.init, so the cached UUID and the HTTP configuration already
        // exist by the time the SDK starts.
        init();
        SdkManager.init(this);
    }

    private void init() {
        //UUID
        if (TextUtils.isEmpty(AppCache.getInstance(getApplicationContext()).getUUID())) {
            UUID uuid = UUID.randomUUID();
            AppCache.getInstance(getApplicationContext()).setUUID(uuid.toString());
        }

        HttpHelper.init(this);
        DimenUtils.init(this);
        AnalyticsUtils.init(this,
                AppUtils.getMetaDataFromApp(this, "UMENG_APPKEY"),
                AppUtils.getMetaDataFromApp(this, "TD_KEY"),
                AppUtils.getMetaDataFromApp(this, "UMENG_CHANNEL"),
                AppUtils.getMetaDataFromApp(this, "MAIN_CHANNEL"),
                AppUtils.getMetaDataFromApp(this, "SUB_CHANNEL"));

        // The header map is built once per process start, from manifest meta-data and from the
        // package name and version.
        HashMap<String, String> header = new HashMap<>();
        header.put("channelid", AppUtils.getMetaDataFromApp(this, "SUB_CHANNEL"));
        header.put("appstore", AppUtils.getMetaDataFromApp(this, "UMENG_CHANNEL"));
        header.put("umengKey", AppUtils.getMetaDataFromApp(this, "UMENG_APPKEY"));

        header.put("appid", AppUtils.getPakageName());
        header.put("versionname", AppUtils.getVersion());
        header.put("appVersion", String.valueOf(AppUtils.getVersionCode()));
        header.put("umengChannel", AppUtils.getMetaDataFromApp(this, "UMENG_CHANNEL"));
        header.put("merchantId", AppUtils.getMetaDataFromApp(this, "MAIN_CHANNEL"));
        header.put("deviceType", "android");
        header.put("x-app-version", "603");

        // This is a second identifier, separate from the UUID above, stored under its own key as
        // "UUID" followed by a random UUID. Once saved, it is read back on later starts instead of
        // being regenerated.
        String TDId = AppCache.getInstance(this).getString("NATIVE_DIVICE_TDID");
        if (TextUtils.isEmpty(TDId)) {
            TDId = "UUID" + UUID.randomUUID();
            AppCache.getInstance(this).put("NATIVE_DIVICE_TDID", TDId);
        }
        header.put("deviceTDId", TDId);

        // The token header is added only when a user token already exists at startup. With no
        // token, the key is left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
            header.put("token", UserManager.getInstance().getUserToken());
        }

        header.put("TIMESTAMP", "1591776325870");

        // Applies the header map, a connect timeout of 30 and request logging to the shared HTTP
        // client.
        HttpHelper.configureHttp()
                .setBaseUrl("http://backend.cardapp.example:8082/")
                .setConnectTimeout(30)
                .setMapHeader(header)
                .setIsUseLog(true);
    }
}
