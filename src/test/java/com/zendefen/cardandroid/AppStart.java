/*
 * Runs the whole app start in Robolectric. The template and link Backend serves come from system
 * properties, Backend is started, and SplashActivity is launched. The test then waits for the
 * splash's requests and its delayed hand-off, and builds whatever activity the splash started,
 * using the same intent. The resulting screen's texts, plus a showing dialog's, are printed sorted
 * top to bottom, then left to right, and the decor view is drawn into a PNG. NATIVE graphics mode
 * is what lets the view draw real pixels into the bitmap.
 */
package com.zendefen.cardandroid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendefen.cardandroid.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * The start (README): the backend stand-in, then the app in Robolectric from App and SplashActivity on
 * through its hand-off. Prints the texts the screen shows, top to bottom, and writes a PNG of it.
 * -Dtemplate=YS_TMPL01|YS_SH01 picks the home template the backend sends, -Dlink=URL a home page link,
 * -Dscreen=FILE the PNG (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend.template = System.getProperty("template", "YS_TMPL01");
        Backend.link = System.getProperty("link");
        System.out.println("backend stand-in at " + Backend.start() + ", template " + Backend.template);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of polling lets the start config answer come back before the clock is
        // advanced.
        settle(2);
        // Advancing the main looper's clock two seconds runs the splash's delayed hand-off, so a
        // next activity has been started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // The class is taken from the intent's component name, so whichever screen the splash
        // chose is built the same way, with its extras intact.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        settle(3);

        // Only a web hand-off carries WEB_URL, so page is null for other screens and the "showing"
        // part is left off.
        String page = next.getStringExtra("WEB_URL");
        System.out.println("screen: " + screen.getClass().getSimpleName() + (page == null ? "" : " showing " + page));
        print(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
        View root = screen.getWindow().getDecorView();
        // The size is read after setup has laid out the window, so the bitmap covers the whole
        // decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screen", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }

    /** Lets the app's requests come back and their results show, for a few seconds. */
    private static void settle(int seconds) throws InterruptedException {
        // seconds times ten rounds of 100 ms; the main looper is idled each round so callbacks
        // posted from network threads get to run.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    private static void print(View root) {
        List<Object[]> texts = new ArrayList<>();
        collect(root, texts);
        // Orders entries by top edge and, on ties, by left edge, unboxing the ints stored in each
        // entry. For example, entries at top 100, left 40 and top 100, left 10 print the left-10
        // one first.
        texts.sort((a, b) -> (int) a[0] != (int) b[0] ? (int) a[0] - (int) b[0] : (int) a[1] - (int) b[1]);
        for (Object[] text : texts) {
            System.out.println("  " + text[2]);
        }
    }

    private static void collect(View view, List<Object[]> texts) {
        Rect rect = new Rect();
        // A view that is hidden or has no visible area on screen is skipped together with all of
        // its children, so only what is actually shown is collected.
        if (!view.isShown() || !view.getGlobalVisibleRect(rect)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each entry holds top, left and text, the order print relies on when it sorts and
            // prints.
            texts.add(new Object[]{rect.top, rect.left, ((TextView) view).getText().toString()});
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
