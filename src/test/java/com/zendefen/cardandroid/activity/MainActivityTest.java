/*
 * Exercises MainActivity in Robolectric against Backend. start restarts Backend, stores the given
 * home template in AppCache and builds a fresh MainActivity. The tests cover the tab count per
 * template and the sync between tabs and pager, the double back press to exit, and the start
 * dialog. For that dialog they check its agreement link, its acceptance, and that the acceptance
 * and the deviceTDId header survive a logout and a second application start.
 */
package com.zendefen.cardandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bridenia.lib.activity.AgreeActivity;
import com.bridenia.lib.activity.BaseSettingActivity;
import com.bridenia.lib.util.AppCache;
import com.bridenia.lib.util.HttpHelper;
import com.bridenia.lib.util.UserManager;
import com.flyco.tablayout.CommonTabLayout;
import com.zendefen.cardandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start(String template) throws Exception {
        Backend.start();
        // MainActivity reads the template while it is created, so the template has to be stored
        // before the build.
        AppCache.getInstance(RuntimeEnvironment.getApplication()).setHomeTemplate(template);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsFollowTheTemplateAndStayInStepWithThePager() throws Exception {
        MainActivity card = start("YS_TMPL01");
        CommonTabLayout tabs = card.findViewById(R.id.xyk_layout);
        ViewPager pager = card.findViewById(R.id.xyk_pager);
        // YS_TMPL01 gives three tabs and YS_SH01 gives four; moving the pager to the last page
        // must move the tab selection with it.
        assertEquals(3, tabs.getTabCount());
        pager.setCurrentItem(2);
        assertEquals(2, tabs.getCurrentTab());

        MainActivity life = start("YS_SH01");
        tabs = life.findViewById(R.id.xyk_layout);
        pager = life.findViewById(R.id.xyk_pager);
        assertEquals(4, tabs.getTabCount());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getCurrentTab());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        MainActivity main = start("YS_TMPL01");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast. The second is sent straight after, well within
        // two seconds, and finishes the activity.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startDialogShowsUntilAccepted() throws Exception {
        MainActivity main = start("YS_TMPL01");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.start_agreement).performClick();
        assertEquals(AgreeActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.start_agree).performClick();
        assertFalse(dialog.isShowing());
        // Saved so it can be compared with the header after the restart below.
        String deviceId = HttpHelper.configureHttp().getMapHeader().get("deviceTDId");

        // log in, log out in settings, start again: the acceptance and the device id are kept
        UserManager.getInstance().setUserToken("13600136000");
        // On the settings screen, the sixth child of the binding root is clicked to log out. That
        // opens a confirm dialog, and idling the looper lets it show before its confirm button is
        // looked up.
        BaseSettingActivity settings = Robolectric.buildActivity(BaseSettingActivity.class).setup().get();
        ((ViewGroup) settings.getBinding().getRoot()).getChildAt(5).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(com.bridenia.lib.R.id.loan_dialog_confirm).performClick();
        assertEquals("", UserManager.getInstance().getUserToken());
        // Clearing the dialog record means a null below shows that no dialog opened on the second
        // start, rather than finding the old one.
        ShadowDialog.reset();
        // Calling onCreate again reruns the application's setup as a new start would, while stored
        // data stays in place.
        RuntimeEnvironment.getApplication().onCreate();
        start("YS_TMPL01");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(deviceId, HttpHelper.configureHttp().getMapHeader().get("deviceTDId"));
    }
}
