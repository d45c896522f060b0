/*
 * Checks that AppOpsPermissionChecker reports success only when every requested permission is
 * granted. Camera alone fails, then passes once Robolectric grants it, and camera together with
 * the still ungranted phone-state permission fails again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppOpsPermissionCheckerTest {

    @Test
    public void grantedOnlyWhenEveryPermissionIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionChecker checker = new AppOpsPermissionChecker();
        assertFalse(checker.hasPermission(app, Manifest.permission.CAMERA));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(checker.hasPermission(app, Manifest.permission.CAMERA));
        assertFalse(checker.hasPermission(app, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE));
    }
}
