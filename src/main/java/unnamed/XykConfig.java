/*
 * Derives the server domain and module IDs for the app. The domain comes from an app meta-data
 * flag, while each other getter maps the suffix of the cached home template to a template ID and
 * then to a prefixed module ID. Each getter re-reads the cache, so its result follows the current
 * home template. An unrecognised template yields empty strings throughout.
 */
package unnamed;

import android.content.Context;

import com.bridenia.lib.util.AppCache;
import com.bridenia.lib.util.AppUtils;

public class XykConfig {
    /**
     * "N" and "Z" each select their own host, and any other value, including a missing flag, falls
     * through to the third. Calling equals on the literal keeps a null flag from throwing.
     */
    public static String getCurrentDomain(Context context) {
        String appFlag = AppUtils.getMetaDataFromApp(context, "APPFLAG_KEY");
        String domain = "";
        if ("N".equals(appFlag)) {
            domain = "http://first.example:8082";
        } else if ("Z".equals(appFlag)) {
            domain = "http://second.example:8082";
        } else {
            domain = "http://third.example:8082";
        }
        return domain;
    }

    /**
     * Matches by suffix, so "X_TMPL03" gives "MB3", and a template that ends in none of the four
     * suffixes returns "". The suffixes do not overlap, so the order of the tests does not matter.
     */
    public static String getCurrentTemplateId(Context context) {
        String currentTemplateId = AppCache.getInstance(context).getHomeTemplate();
        String templateId = "";
        if (currentTemplateId.endsWith("TMPL01")) {
            templateId = "MB1";
        } else if (currentTemplateId.endsWith("TMPL02")) {
            templateId = "MB2";
        } else if (currentTemplateId.endsWith("TMPL03")) {
            templateId = "MB3";
        } else if (currentTemplateId.endsWith("TMPL04")) {
            templateId = "MB4";
        }
        return templateId;
    }

    /**
     * Maps "MB1" to "QBKP_mb1" and so on for the other template IDs. The empty template ID matches
     * no case and returns "". The hot, theme, recommend and search getters below follow the same
     * pattern, each with its own prefix.
     */
    public static String getTabbarId(Context context) {
        String templateId = getCurrentTemplateId(context);
        String tabbarId = "";
        switch (templateId) {
            case "MB1":
                tabbarId = "QBKP_mb1";
                break;
            case "MB2":
                tabbarId = "QBKP_mb2";
                break;
            case "MB3":
                tabbarId = "QBKP_mb3";
                break;
            case "MB4":
                tabbarId = "QBKP_mb4";
                break;
        }
        return tabbarId;
    }

    public static String getHotId(Context context) {
        String templateId = getCurrentTemplateId(context);
        String hotId = "";
        switch (templateId) {
            case "MB1":
                hotId = "RKTJ_mb1";
                break;
            case "MB2":
                hotId = "RKTJ_mb2";
                break;
            case "MB3":
                hotId = "RKTJ_mb3";
                break;
            case "MB4":
                hotId = "RKTJ_mb4";
                break;
        }
        return hotId;
    }

    public static String getThemeId(Context context) {
        String templateId = getCurrentTemplateId(context);
        String themeId = "";
        switch (templateId) {
            case "MB1":
                themeId = "ZTZH_mb1";
                break;
            case "MB2":
                themeId = "ZTZH_mb2";
                break;
            case "MB3":
                themeId = "ZTZH_mb3";
                break;
            case "MB4":
                themeId = "ZTZH_mb4";
                break;
        }
        return themeId;
    }

    public static String getRecommendId(Context context) {
        String templateId = getCurrentTemplateId(context);
        String recommendId = "";
        switch (templateId) {
            case "MB1":
                recommendId = "KSTJ_mb1";
                break;
            case "MB2":
                recommendId = "KSTJ_mb2";
                break;
            case "MB3":
                recommendId = "KSTJ_mb3";
                break;
            case "MB4":
                recommendId = "KSTJ_mb4";
                break;
        }
        return recommendId;
    }

    public static String getSearchId(Context context) {
        String templateId = getCurrentTemplateId(context);
        String searchId = "";
        switch (templateId) {
            case "MB1":
                searchId = "SSRM_mb1";
                break;
            case "MB2":
                searchId = "SSRM_mb2";
                break;
            case "MB3":
                searchId = "SSRM_mb3";
                break;
            case "MB4":
                searchId = "SSRM_mb4";
                break;
        }
        return searchId;
    }
}
