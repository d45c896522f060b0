/*
 * Probes SMS read access by querying ID, address, person and body from the SMS provider. A
 * non-null cursor gives true and null gives false, and exceptions propagate to the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony.Sms;

class SmsReadCheck implements PermissionTest {
    private ContentResolver resolver;

    SmsReadCheck(Context context) {
        resolver = context.getContentResolver();
    }

    @Override
    public boolean test() throws Throwable {
        String[] projection = {Sms._ID, Sms.ADDRESS, Sms.PERSON, Sms.BODY};
        Cursor cursor = resolver.query(Sms.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            try {
                // The cursor is closed in finally so it is released even if reading fails.
                PermissionTest.CursorReader.read(cursor);
            } finally {
                cursor.close();
            }
            return true;
        }
        return false;
    }
}
