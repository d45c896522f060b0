/*
 * Drives the login screen end to end against the backend. The helpers request an SMS code, read
 * the code the backend printed to standard output and log in with it, and other screen tests reuse
 * them through login. The test checks phone validation and rejection of a wrong code. It also
 * checks that the issued code stores a token and the phone, posts a login event and leaves the
 * privacy link working.
 */
package com.bridenia.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.util.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import unnamed.BaseLoginBinding;
import unnamed.LoginEvent;

@RunWith(RobolectricTestRunner.class)
public class BaseLoginActivityTest {

    /**
     * Set by onLogin when EventBus delivers a LoginEvent while this test is registered.
     */
    private boolean loginPosted;

    /** Idles the main looper until the condition holds, while the IO thread talks to the backend. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds, before the final assert fails the test.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so the lambdas can call await.
     */
    interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps and returns what they printed, the backend's lines among it. */
    static String printedBy(Steps steps) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so each line reaches the buffer as soon as it is printed. The finally
        // block restores the real stream even when the steps throw.
        System.setOut(new PrintStream(printed, true));
        try {
            steps.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /** Opens the login screen, asks for a code for phone and returns the code the backend printed. */
    static String requestCode(BaseLoginActivity activity, String phone) throws Exception {
        String printed = printedBy(() -> {
            BaseLoginBinding binding = activity.getBinding();
            ((EditText) binding.layoutPhone.getChildAt(0)).setText(phone);
            // In each row child 0 is the input, and in the code row child 1 is the send-code
            // button.
            binding.layoutCode.getChildAt(1).performClick();
            await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        });
        // Expects six digits after the phone in the backend's line; no match fails the assert.
        Matcher matcher = Pattern.compile("SMS to " + phone + ": (\\d{6})").matcher(printed);
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    static void enterCodeAndLogin(BaseLoginActivity activity, String code) {
        ((EditText) activity.getBinding().layoutCode.getChildAt(0)).setText(code);
        activity.getBinding().btnLogin.performClick();
    }

    /** Logs in through the login screen with the code the backend issued. */
    static void login(String phone) throws Exception {
        Backend.start();
        BaseLoginActivity activity = Robolectric.buildActivity(BaseLoginActivity.class).setup().get();
        // requestCode runs first, so the issued code is known before it is typed in.
        enterCodeAndLogin(activity, requestCode(activity, phone));
        await(activity::isFinishing);
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginPosted = true;
    }

    @Test
    public void loginOnlyWithTheIssuedCode() throws Exception {
        Backend.start();
        // Registered before the screen opens so the login event cannot be missed, and unregistered
        // once the login checks pass.
        EventBus.getDefault().register(this);
        BaseLoginActivity activity = Robolectric.buildActivity(BaseLoginActivity.class).setup().get();
        // Tapping login with no phone gives the phone error toast before any request.
        activity.getBinding().btnLogin.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.getBinding().layoutPhone.getChildAt(0)).setText("1380013");
        // A seven-digit number is refused locally when asking for a code.
        activity.getBinding().layoutCode.getChildAt(1).performClick();
        assertEquals("请检查手机号码", ShadowToast.getTextOfLatestToast());

        String code = requestCode(activity, "13800138000");
        // After a code is sent, the send button shows a countdown ending in the resend text.
        assertTrue(((TextView) activity.getBinding().layoutCode.getChildAt(1)).getText().toString().endsWith("s后重新发送"));
        // Picks a six-digit code that differs from the issued one: 000000, or 111111 if 000000 was
        // issued.
        enterCodeAndLogin(activity, code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A rejected code leaves the stored token empty.
        assertEquals("", UserManager.getInstance().getUserToken());

        enterCodeAndLogin(activity, code);
        await(activity::isFinishing);
        assertTrue(loginPosted);
        // The token must be 32 lowercase hex characters.
        assertTrue(UserManager.getInstance().getUserToken().matches("[0-9a-f]{32}"));
        assertEquals("13800138000", UserManager.getInstance().getUserPhone());
        EventBus.getDefault().unregister(this);

        activity.getBinding().tvPrivacy.performClick();
        Intent privacy = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy page is a bundled asset opened with a query parameter.
        assertTrue(privacy.getStringExtra("WEB_URL").startsWith("file:///android_asset/privacy.html?cname="));
    }
}
