/*
 * Contract for checking a context's permissions, given either as varargs or as a list of
 * permission names.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface PermissionChecker {
    boolean hasPermission(Context context, String... permissions);

    boolean hasPermission(Context context, List<String> permissions);
}
