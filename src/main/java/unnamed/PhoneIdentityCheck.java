/*
 * Probes phone-state access by reading the device ID and the subscriber ID from TelephonyManager.
 * It returns true when either one is non-empty and false when both are null or empty.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

class PhoneIdentityCheck implements PermissionTest {
    private Context context;

    PhoneIdentityCheck(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        return !TextUtils.isEmpty(manager.getDeviceId()) || !TextUtils.isEmpty(manager.getSubscriberId());
    }
}
