/*
 * Checks the settings screen in both login states. With no token the exit row is hidden and the
 * first row opens login. With a token the exit row shows, and confirming its dialog clears the
 * token, finishes the screen and later posts a logout event.
 */
package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.bridenia.lib.R;
import com.bridenia.lib.util.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.LoginOutEvent;

@RunWith(RobolectricTestRunner.class)
public class BaseSettingActivityTest {

    /**
     * Set by onLogout while this test is registered with EventBus.
     */
    private boolean logoutPosted;

    @Subscribe
    public void onLogout(LoginOutEvent event) {
        logoutPosted = true;
    }

    private static ViewGroup rows(BaseSettingActivity activity) {
        // Rows are found by index in the root: 0 is the first row and 5 the exit row.
        return (ViewGroup) activity.getBinding().getRoot();
    }

    @Test
    public void logOutClearsTheSession() {
        BaseSettingActivity loggedOut = Robolectric.buildActivity(BaseSettingActivity.class).setup().get();
        assertEquals(View.GONE, rows(loggedOut).getChildAt(5).getVisibility());
        rows(loggedOut).getChildAt(0).performClick();
        assertEquals(BaseLoginActivity.class.getName(), Shadows.shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        // Sets a token directly instead of going through login, which is enough for the exit row
        // to show.
        UserManager.getInstance().setUserToken("13600136000");
        EventBus.getDefault().register(this);
        BaseSettingActivity activity = Robolectric.buildActivity(BaseSettingActivity.class).setup().get();
        View exit = rows(activity).getChildAt(5);
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        // Runs posted work so the confirmation dialog exists before it is looked up.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.loan_dialog_confirm).performClick();
        assertEquals("", UserManager.getInstance().getUserToken());
        assertTrue(activity.isFinishing());
        // Advances the looper by 400 ms so the delayed logout event gets posted; until then
        // logoutPosted stays false.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(logoutPosted);
        EventBus.getDefault().unregister(this);
    }
}
