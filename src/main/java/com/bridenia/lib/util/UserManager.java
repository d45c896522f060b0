/*
 * Keeps the user's token, phone and nickname as strings in the private preferences file "user",
 * read and written through the one shared instance. Every getter returns an empty string for a key
 * never set, and clearUser wipes every key of that file at once. AppUtils.context is read on each
 * call, so it must be set before the first one.
 */
package com.bridenia.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The logged-in user (token, phone, nickname); an empty token means logged out. */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return AppUtils.context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return preferences().getString(key, "");
    }

    private void set(String key, String value) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // get right after a set already sees it.
        preferences().edit().putString(key, value).apply();
    }

    public String getUserToken() {
        return get("token");
    }

    public void setUserToken(String token) {
        set("token", token);
    }

    public String getUserPhone() {
        return get("phone");
    }

    public void setUserPhone(String phone) {
        set("phone", phone);
    }

    public String getUserNickname() {
        return get("nickname");
    }

    public void setUserNickname(String nickname) {
        set("nickname", nickname);
    }

    public void clearUser() {
        preferences().edit().clear().apply();
    }
}
