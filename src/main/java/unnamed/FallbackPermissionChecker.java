/*
 * Decides permission status by running a probe per permission instead of asking the system. All
 * listed permissions must pass, and the check stops at the first failure; an empty list passes.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Runs each permission's probe; a permission without a probe passes. A probe that throws counts as
 * denied.
 */
public final class FallbackPermissionChecker implements PermissionChecker {

    @Override
    public boolean hasPermission(Context context, String... permissions) {
        // Wraps the array and uses the list check.
        return hasPermission(context, Arrays.asList(permissions));
    }

    @Override
    public boolean hasPermission(Context context, List<String> permissions) {
        try {
            for (String permission : permissions) {
                PermissionTest test = probe(context, permission);
                if (test != null && !test.test()) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    private static PermissionTest probe(Context context, String permission) {
        switch (permission) {
            case Manifest.permission.READ_CALENDAR:
                return new CalendarReadCheck(context);
            case Manifest.permission.READ_CALL_LOG:
                return new CallLogReadCheck(context);
            case Manifest.permission.WRITE_CALL_LOG:
                return new CallLogWriteCheck(context);
            case Manifest.permission.READ_CONTACTS:
                return new ContactsReadCheck(context);
            case Manifest.permission.ACCESS_FINE_LOCATION:
            // Both location permissions share one probe, as do the two storage permissions below;
            // a permission listed twice is probed twice.
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return new LocationCheck(context);
            case Manifest.permission.RECORD_AUDIO:
                return new MicrophoneCheck();
            case Manifest.permission.READ_PHONE_STATE:
                return new PhoneIdentityCheck(context);
            case Manifest.permission.BODY_SENSORS:
                return new SensorCheck(context);
            case Manifest.permission.READ_SMS:
                return new SmsReadCheck(context);
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return new StorageCheck();
            default:
                return null;
        }
    }
}
