package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenia.lib.R;
import com.bridenia.lib.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseUserInfoActivityTest {

    @Test
    public void nicknameEditAfterLoginShowsTheNewName() throws Exception {
        BaseLoginActivityTest.login("13700137000");
        BaseUserInfoActivity activity = Robolectric.buildActivity(BaseUserInfoActivity.class).setup().get();
        ViewGroup nicknameRow = (ViewGroup) ((ViewGroup) activity.getBinding().getRoot()).getChildAt(1);
        TextView nickname = (TextView) nicknameRow.getChildAt(1);
        assertEquals("13700137000", nickname.getText().toString());

        nicknameRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.base_nick_input)).setText("小蓝");
        dialog.findViewById(R.id.base_nick_confirm).performClick();
        BaseLoginActivityTest.await(() -> "小蓝".contentEquals(nickname.getText()));
        assertEquals("小蓝", UserManager.getInstance().getUserNickname());
    }
}
