package com.bridenia.lib.util;

/** Preference keys. The avatar is written under AVATAR and read under HEAD_PIC_URL: one key. */
public class SpKeys {

    public static final String AVATAR = "head_pic_url";
    public static final String HEAD_PIC_URL = AVATAR;
}
