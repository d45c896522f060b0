/*
 * Probes contacts read access by querying phone-number rows (ID and number) from the contacts
 * provider. It returns true for a non-null cursor and false for null, and exceptions from the
 * query or the read reach the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

class ContactsReadCheck implements PermissionTest {
    private ContentResolver resolver;

    ContactsReadCheck(Context context) {
        resolver = context.getContentResolver();
    }

    @Override
    public boolean test() throws Throwable {
        String[] projection = {ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            try {
                // Closing happens in finally so a failed read does not leak the cursor.
                PermissionTest.CursorReader.read(cursor);
            } finally {
                cursor.close();
            }
            return true;
        }
        return false;
    }
}
