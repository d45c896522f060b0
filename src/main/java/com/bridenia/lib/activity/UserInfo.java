package com.bridenia.lib.activity;

import com.google.gson.Gson;

/**
 * The user's profile as the account server keeps it; toString() is its JSON.
 */
public class UserInfo {

    private String phone;
    private String nickName;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
