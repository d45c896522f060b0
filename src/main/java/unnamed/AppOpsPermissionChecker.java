/*
 * Decides whether every requested permission is usable by combining the runtime grant with the
 * app-op mode. Below API 23 it reports true without checking. The varargs overload wraps its array
 * with Arrays.asList and delegates to the list overload.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class AppOpsPermissionChecker implements PermissionChecker {

    @Override
    public boolean hasPermission(Context context, String... permissions) {
        return hasPermission(context, Arrays.asList(permissions));
    }

    @Override
    public boolean hasPermission(Context context, List<String> permissions) {
        // Runtime permissions and these AppOpsManager calls only exist from Marshmallow (API 23),
        // so older devices are treated as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                return false;
            }

            // A permission with no matching app op yields null or empty here, so it passes on the
            // grant check alone.
            String op = AppOpsManager.permissionToOp(permission);
            if (TextUtils.isEmpty(op)) {
                continue;
            }

            // noteProxyOp records the operation for this package, and any mode other than
            // MODE_ALLOWED fails the whole check. An empty list returns true.
            if (context.getSystemService(AppOpsManager.class).noteProxyOp(op, context.getPackageName())
                    != AppOpsManager.MODE_ALLOWED) {
                return false;
            }
        }
        return true;
    }
}
