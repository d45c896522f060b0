package com.bridenia.lib.bean;

/**
 * The account server's answer: code 1 means success, otherwise message says why.
 */
public class BasePhoneCodeBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
