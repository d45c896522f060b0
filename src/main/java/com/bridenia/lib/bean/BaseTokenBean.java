package com.bridenia.lib.bean;

/**
 * The login answer: code 1 means logged in, otherwise message says why.
 */
public class BaseTokenBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
