package com.bridenia.lib.util;

import android.content.Context;

public class DimenUtils {

    public static void init(Context context) {
        AppUtils.hold(context);
    }

    public static int dp2px(int dp) {
        return dip2px(AppUtils.context, dp);
    }

    public static int dip2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static String getUmengKey() {
        return AppUtils.getMetaDataFromApp(AppUtils.context, "UMENG_APPKEY");
    }

    public static String getAppStore() {
        return AppUtils.getMetaDataFromApp(AppUtils.context, "UMENG_CHANNEL");
    }
}
