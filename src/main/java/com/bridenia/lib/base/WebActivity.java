package com.bridenia.lib.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridenia.lib.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The in-app browser: shows WEB_URL under a title bar with WEB_TITLE, or without the bar when
 * HIDE_TOOLBAR is set. With NEED_INSTSALL a download link goes to the system, which installs it.
 */
public class WebActivity extends BaseCommonActivity {

    private WebView webView;

    public static void startWebView(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("WEB_TITLE", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_web);
        Intent intent = getIntent();
        findViewById(R.id.base_web_toolbar).setVisibility(intent.getBooleanExtra("HIDE_TOOLBAR", false) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.base_web_title)).setText(intent.getStringExtra("WEB_TITLE"));
        findViewById(R.id.base_web_back).setOnClickListener(v -> onBackPressed());

        webView = findViewById(R.id.base_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (intent.getBooleanExtra("NEED_INSTSALL", false)) {
            webView.setDownloadListener((url, userAgent, disposition, mimeType, length) ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
        webView.loadUrl(intent.getStringExtra("WEB_URL"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
