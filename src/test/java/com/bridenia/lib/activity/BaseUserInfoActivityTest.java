/*
 * Tests the user-info screen. One test logs in through the login flow and renames the user through
 * the nickname dialog. The other grants permissions, sets a device id and a token, takes a photo
 * through the camera intent and checks that an avatar path was saved.
 */
package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenia.lib.R;
import com.bridenia.lib.util.SpKeys;
import com.bridenia.lib.util.SpUtils;
import com.bridenia.lib.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseUserInfoActivityTest {

    @Test
    public void nicknameEditAfterLoginShowsTheNewName() throws Exception {
        // After this login the shown nickname is the phone number until it is changed.
        BaseLoginActivityTest.login("13700137000");
        BaseUserInfoActivity activity = Robolectric.buildActivity(BaseUserInfoActivity.class).setup().get();
        // Child 1 of the root is the nickname row, and its child 1 the value text.
        ViewGroup nicknameRow = (ViewGroup) ((ViewGroup) activity.getBinding().getRoot()).getChildAt(1);
        TextView nickname = (TextView) nicknameRow.getChildAt(1);
        assertEquals("13700137000", nickname.getText().toString());

        nicknameRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.base_nick_input)).setText("小蓝");
        dialog.findViewById(R.id.base_nick_confirm).performClick();
        // The label changes asynchronously, so the test waits for it before checking the stored
        // nickname.
        BaseLoginActivityTest.await(() -> "小蓝".contentEquals(nickname.getText()));
        assertEquals("小蓝", UserManager.getInstance().getUserNickname());
    }

    @Test
    public void avatarTakenWithTheCameraIsKept() {
        // Granted up front so the photo flow does not stop at a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gives the shadow TelephonyManager a device id for the screen to read.
        Shadows.shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        // Sets a token directly, skipping the login flow.
        UserManager.getInstance().setUserToken("13700137000");
        BaseUserInfoActivity activity = Robolectric.buildActivity(BaseUserInfoActivity.class).setup().get();
        ((ViewGroup) activity.getBinding().getRoot()).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.base_photo_camera).performClick();
        // Takes the camera request the activity started for a result.
        ShadowActivity.IntentForResult capture = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Replies RESULT_OK with an empty intent, so the activity has to rely on the file it chose
        // itself.
        Shadows.shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        String path = SpUtils.getInstance().getString(SpKeys.AVATAR);
        // The path is passed as the assert message so that a failure shows it.
        assertTrue(path, path.contains("/webtemp/") && path.endsWith(".jpg"));
    }
}
