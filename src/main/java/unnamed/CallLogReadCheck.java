/*
 * Probes call-log read access by querying call ID, number and type. A non-null cursor gives true
 * and a null cursor gives false, while exceptions propagate to the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

class CallLogReadCheck implements PermissionTest {
    private ContentResolver resolver;

    CallLogReadCheck(Context context) {
        resolver = context.getContentResolver();
    }

    @Override
    public boolean test() throws Throwable {
        String[] projection = {CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.TYPE};
        Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            try {
                // The cursor is closed in finally whether or not reading throws, before true is
                // returned.
                PermissionTest.CursorReader.read(cursor);
            } finally {
                cursor.close();
            }
            return true;
        }
        return false;
    }
}
