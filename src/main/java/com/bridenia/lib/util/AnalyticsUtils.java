/*
 * Stand-in for the analytics SDKs (Umeng, TalkingData), which are not rebuilt here: it keeps the keys
 * and channels it is given and sends nothing.
 */
package com.bridenia.lib.util;

import android.content.Context;

public class AnalyticsUtils {

    public static String umengAppKey;
    public static String tdKey;
    public static String umengChannel;
    public static String mainChannel;
    public static String subChannel;

    public static void init(Context context, String umengAppKey, String tdKey, String umengChannel,
                            String mainChannel, String subChannel) {
        AnalyticsUtils.umengAppKey = umengAppKey;
        AnalyticsUtils.tdKey = tdKey;
        AnalyticsUtils.umengChannel = umengChannel;
        AnalyticsUtils.mainChannel = mainChannel;
        AnalyticsUtils.subChannel = subChannel;
    }
}
