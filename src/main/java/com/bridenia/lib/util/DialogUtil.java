package com.bridenia.lib.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/** A confirm dialog's builder; the caller adds onPositive and shows it. */
public class DialogUtil {

    public static MaterialDialog.Builder showBasicDialog(Context context, String title, String content) {
        return showBasicDialog(context, content).title(title);
    }

    public static MaterialDialog.Builder showBasicDialog(Context context, String content) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel);
    }
}
