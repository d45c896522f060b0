/*
 * Checks what SplashActivity does with Backend's start config. Normally it stores the template in
 * AppCache and opens MainActivity. When Backend sends a link, it opens WebActivity on that URL
 * with the toolbar hidden. resetBackend restores Backend's static template and link after each
 * test so they do not carry over.
 */
package com.zendefen.cardandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.AppCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void resetBackend() {
        Backend.template = "YS_TMPL01";
        Backend.link = null;
    }

    /**
     * Polls up to 50 rounds of 100 ms until a template lands in AppCache, which shows the config
     * answer was handled. It then advances the clock two seconds for the delayed hand-off. By then
     * the splash must be finishing, and the intent it started is returned.
     */
    private Intent launch() throws Exception {
        Backend.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 50 && AppCache.getInstance(splash).getHomeTemplate().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void storesTheServersTemplateAndOpensMain() throws Exception {
        // Setting a template other than the default shows that the stored value comes from the
        // server's answer.
        Backend.template = "YS_SH01";
        Intent next = launch();
        assertEquals("YS_SH01", AppCache.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getHomeTemplate());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void opensTheServersLinkInTheBrowserWithoutToolbar() throws Exception {
        Backend.link = "http://pages.example/home";
        Intent next = launch();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://pages.example/home", next.getStringExtra("WEB_URL"));
        assertTrue(next.getBooleanExtra("HIDE_TOOLBAR", false));
    }
}
