/*
 * Checks the feedback screen. Submit stays disabled for three characters and enables at five.
 * Submitting shows the success toast, closes the screen and makes the backend print the feedback.
 */
package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BaseFeedBackActivityTest {

    @Test
    public void feedbackNeedsFiveCharacters() throws Exception {
        Backend.start();
        BaseFeedBackActivity activity = Robolectric.buildActivity(BaseFeedBackActivity.class).setup().get();
        ViewGroup root = (ViewGroup) activity.getBinding().getRoot();
        // Children are taken by index in the root: 1 is the character counter and 2 the submit
        // button, so reordering the layout breaks this test.
        View submit = root.getChildAt(2);
        activity.getBinding().etContent.setText("太慢了");
        // Waiting for the counter shows the text watcher has run before the button state is
        // checked.
        BaseLoginActivityTest.await(() -> "3/200".contentEquals(((TextView) root.getChildAt(1)).getText()));
        assertFalse(submit.isEnabled());

        activity.getBinding().etContent.setText("加载有点慢");
        BaseLoginActivityTest.await(submit::isEnabled);
        // Output is captured until the activity finishes, so the backend's line for the request
        // lands in printed.
        String printed = BaseLoginActivityTest.printedBy(() -> {
            submit.performClick();
            BaseLoginActivityTest.await(activity::isFinishing);
        });
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(printed.contains("Feedback: 加载有点慢"));
    }
}
