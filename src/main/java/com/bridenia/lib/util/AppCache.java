package com.bridenia.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The device UUID, the home template the server chose and its home page link; "" when unset. */
public class AppCache {

    private static final AppCache INSTANCE = new AppCache();

    public static AppCache getInstance(Context context) {
        AppUtils.hold(context);
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return AppUtils.context.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return preferences().getString(key, "");
    }

    private void set(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getUUID() {
        return get("uuid");
    }

    public void setUUID(String uuid) {
        set("uuid", uuid);
    }

    public String getHomeTemplate() {
        return get("home_template");
    }

    public void setHomeTemplate(String template) {
        set("home_template", template);
    }

    public String getHomeUrlPage() {
        return get("home_url_page");
    }

    public void setHomeUrlPage(String url) {
        set("home_url_page", url);
    }
}
