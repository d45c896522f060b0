package com.bridenia.lib.bean;

/**
 * The login answer: code 1 means logged in, with the user's token; otherwise message says why.
 */
public class BaseTokenBean {

    private int code;
    private String message;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
