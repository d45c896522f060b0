package com.bridenia.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Strings kept in SharedPreferences; "" for a key never put. */
public class SpUtils {

    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    static SharedPreferences preferences() {
        return AppUtils.context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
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

    public void clear() {
        preferences().edit().clear().apply();
    }
}
