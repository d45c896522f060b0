package com.zendefen.cardandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.bridenia.lib.activity.AgreeActivity;
import com.bridenia.lib.util.AppCache;
import com.bridenia.lib.util.SpUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.zendefen.cardandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start(String template) throws Exception {
        Backend.start();
        AppCache.getInstance(RuntimeEnvironment.getApplication()).setHomeTemplate(template);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsFollowTheTemplateAndStayInStepWithThePager() throws Exception {
        MainActivity card = start("YS_TMPL01");
        CommonTabLayout tabs = card.findViewById(R.id.xyk_layout);
        ViewPager pager = card.findViewById(R.id.xyk_pager);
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
        assertEquals("1", SpUtils.getInstance().getString("XYK_DIALOG_FLAG_KEY"));

        ShadowDialog.reset();
        start("YS_TMPL01");
        assertNull(ShadowDialog.getLatestDialog());
    }
}
