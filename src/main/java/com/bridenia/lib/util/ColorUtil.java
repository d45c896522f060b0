package com.bridenia.lib.util;

import android.content.Context;
import android.text.TextUtils;

public class ColorUtil {

    /** The theme colour of the home template as "#RRGGBB"; a null context stands for the application. */
    public static String getColorByTemp(Context context) {
        Context ctx = context == null ? AppUtils.context : context;
        String template = AppCache.getInstance(ctx).getHomeTemplate();
        if (TextUtils.isEmpty(template)) {
            template = AppUtils.getMetaDataFromApp(ctx, "APP_TEMPLATE_VLAUE");
        }
        return template.contains("TMPL") ? "#F1CF9A" : "#EC4444";
    }
}
