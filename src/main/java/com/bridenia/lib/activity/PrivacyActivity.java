/*
 * Shows the privacy policy page in a Tencent X5 WebView; both the agree button and the back button
 * just close the screen. The page URL is built from the pipe-separated PRIVACY_KEY manifest
 * meta-data, in the same way as the settings screen's privacy command.
 */
package com.bridenia.lib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bridenia.lib.R;
import com.bridenia.lib.base.BaseCommonActivity;
import com.bridenia.lib.util.AppUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class PrivacyActivity extends BaseCommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);
        WebView webView = findViewById(R.id.privacy_webview);
        findViewById(R.id.privacy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.rn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // JavaScript and DOM storage are enabled so the local HTML page can run its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);

        String targetUrl = "";
        String privacyinfo = AppUtils.getMetaDataFromApp(this, "PRIVACY_KEY");
        // Without PRIVACY_KEY nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(privacyinfo)) {
            Log.w("aaa", privacyinfo);
            // At least five pipe-separated fields are required, filling cname through
            // cofficeaddress in order.
            String[] infos = privacyinfo.split("\\|");
            targetUrl = "file:///android_asset/privacy.html?cname=" + infos[0] + "&cmail=" + infos[1] + "&cphone=" + infos[2] + "&cregistaddress=" + infos[3] + "&cofficeaddress=" + infos[4];
            Log.w("aaa", targetUrl);
            webView.loadUrl(targetUrl);
        }
    }
}
