package com.bridenia.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app keeps for the device, which logging out does not clear: the device UUID, the home template
 * the server chose, its home page link, and the keys put here by name; "" when unset.
 */
public class AppCache {

    private static final AppCache INSTANCE = new AppCache();

    public static AppCache getInstance(Context context) {
        AppUtils.hold(context);
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return AppUtils.context.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return preferences().getString(key, def);
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getUUID() {
        return getString("uuid");
    }

    public void setUUID(String uuid) {
        put("uuid", uuid);
    }

    public String getHomeTemplate() {
        return getString("home_template");
    }

    public void setHomeTemplate(String template) {
        put("home_template", template);
    }

    public String getHomeUrlPage() {
        return getString("home_url_page");
    }

    public void setHomeUrlPage(String url) {
        put("home_url_page", url);
    }
}
