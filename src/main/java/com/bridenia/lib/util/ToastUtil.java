/*
 * Shows a short toast using the context held in AppUtils rather than one passed in by the caller.
 */
package com.bridenia.lib.util;

import android.widget.Toast;

public class ToastUtil {

    public static void showShort(String message) {
        Toast.makeText(AppUtils.context, message, Toast.LENGTH_SHORT).show();
    }
}
