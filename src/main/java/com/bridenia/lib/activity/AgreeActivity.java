/*
 * Shows a bundled agreement page in a WebView, with a back control and an agree control that both
 * just close the screen. The page is loaded only when the metadata value for PRIVACY_KEY is
 * non-empty; otherwise the WebView stays blank.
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

/**
 * 用户信息策略
 * 
 */
public class AgreeActivity extends BaseCommonActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy_activity);

		WebView webView = findViewById(R.id.privacy_webview);
		View btnSure = findViewById(R.id.privacy_agree);
		View btnBack = findViewById(R.id.rn_back);

		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Agreeing only finishes the activity; no choice is stored here.
		btnSure.setOnClickListener(v -> finish());

		// All settings are applied before loadUrl, so the first page load already runs with
		// JavaScript and DOM storage enabled.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAppCacheEnabled(false);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webView.getSettings().setSupportMultipleWindows(false);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSaveFormData(true);
		
		String url = "";
		String privacyInfo = AppUtils.getMetaDataFromApp(this,"PRIVACY_KEY");
		// The PRIVACY_KEY value only decides whether to load; it is logged but not passed to the
		// page, and the URL is a fixed asset file.
		if(!TextUtils.isEmpty(privacyInfo)) {
			Log.w("aaa",privacyInfo);
			url = "file:///android_asset/agree.html";
			Log.w("aaa",url);
			webView.loadUrl(url);
			
		}

	}
}
