/*
 * Probes call-log write access by inserting a dummy incoming call with number "1". It reports
 * whether the provider returned a positive row ID.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CallLog;

class CallLogWriteCheck implements PermissionTest {
    private ContentResolver resolver;

    CallLogWriteCheck(Context context) {
        resolver = context.getContentResolver();
    }

    @Override
    public boolean test() throws Throwable {
        try {
            ContentValues values = new ContentValues();
            values.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
            values.put(CallLog.Calls.NUMBER, "1");
            values.put(CallLog.Calls.DATE, 20080808);
            values.put(CallLog.Calls.NEW, "0");
            // Any failure during the insert or the ID parsing propagates once the finally block
            // has run.
            Uri uri = resolver.insert(CallLog.Calls.CONTENT_URI, values);
            long id = ContentUris.parseId(uri);
            return id > 0;
        } finally {
            // Runs on success and on failure alike, deleting every call-log row whose number is
            // "1" so the probe leaves no dummy entry behind. This also removes any other row that
            // has that number.
            resolver.delete(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER + "=?", new String[]{"1"});
        }
    }
}
