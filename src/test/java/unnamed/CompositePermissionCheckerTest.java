/*
 * Checks that CompositePermissionChecker needs both a grant and a passing probe before it reports
 * phone-state access. A grant alone still fails, and the check passes only after the shadow
 * TelephonyManager is given a device id.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositePermissionCheckerTest {

    @Test
    public void grantedOnlyWhenGrantAndProbeAgree() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionChecker checker = new CompositePermissionChecker();
        assertFalse(checker.hasPermission(app, Manifest.permission.READ_PHONE_STATE));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Granted, but the probe reads no device or subscriber id.
        assertFalse(checker.hasPermission(app, Manifest.permission.READ_PHONE_STATE));
        // Only the presence of a device id matters to this test; the string itself is never
        // asserted.
        Shadows.shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        assertTrue(checker.hasPermission(app, Manifest.permission.READ_PHONE_STATE));
    }
}
