/*
 * Grants only when both the app-op checker and the fallback checker agree. Both checkers are held
 * in static fields shared by all instances.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CompositePermissionChecker implements PermissionChecker {

    private static final PermissionChecker appOpsChecker = new AppOpsPermissionChecker();
    private static final PermissionChecker fallbackChecker = new FallbackPermissionChecker();

    @Override
    public boolean hasPermission(Context context, String... permissions) {
        // The && short-circuits, so the fallback checker runs only after the app-op check has
        // passed.
        return appOpsChecker.hasPermission(context, permissions) && fallbackChecker.hasPermission(context, permissions);
    }

    @Override
    public boolean hasPermission(Context context, List<String> permissions) {
        return appOpsChecker.hasPermission(context, permissions) && fallbackChecker.hasPermission(context, permissions);
    }
}
