/*
 * Builds the library's screens in Robolectric and checks what each one loads or shows. It covers
 * the agreement page's asset URL and its accept button closing the screen, the privacy page's
 * query carrying the company name, the about screen's app name, and WebActivity's title, URL and
 * toolbar as driven by its intent extras. All steps run in one test method and share no state.
 */
package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bridenia.lib.R;
import com.bridenia.lib.base.WebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Returns the URL the WebView with this id holds after setup, which is the page the activity
     * handed to it; the cast fails if the id names another kind of view.
     */
    private static String loaded(Activity activity, int id) {
        return ((WebView) activity.findViewById(id)).getUrl();
    }

    @Test
    public void pagesLoad() {
        Activity agree = Robolectric.buildActivity(AgreeActivity.class).setup().get();
        assertEquals("file:///android_asset/agree.html", loaded(agree, R.id.privacy_webview));
        // Accepting is expected to finish the activity at once, so isFinishing is already true
        // right after the click.
        agree.findViewById(R.id.privacy_agree).performClick();
        assertTrue(agree.isFinishing());
        String privacy = loaded(Robolectric.buildActivity(PrivacyActivity.class).setup().get(), R.id.privacy_webview);
        // Only the prefix up to cmail= is pinned; passing the URL as the message prints it in full
        // if the check fails.
        assertTrue(privacy, privacy.startsWith("file:///android_asset/privacy.html?cname=Card App Co., Ltd.&cmail="));
        Activity about = Robolectric.buildActivity(BaseAboutUsActivity.class).setup().get();
        assertEquals("Card App", ((TextView) about.findViewById(R.id.base_app)).getText().toString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("WEB_URL", "file:///android_asset/agree.html").putExtra("WEB_TITLE", "用户协议");
        Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.base_web_title)).getText().toString());
        assertEquals("file:///android_asset/agree.html", loaded(web, R.id.base_web_view));
        // The same intent is reused with HIDE_TOOLBAR added, so the second WebActivity gets the
        // same URL and title plus the flag.
        intent.putExtra("HIDE_TOOLBAR", true);
        web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(View.GONE, web.findViewById(R.id.base_web_toolbar).getVisibility());
    }
}
