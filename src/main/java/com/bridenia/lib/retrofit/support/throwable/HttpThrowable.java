package com.bridenia.lib.retrofit.support.throwable;

/** A failed request, as handed to ResultCallback.onError. */
public class HttpThrowable extends Exception {

    public HttpThrowable(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
