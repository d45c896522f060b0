/*
 * Probes calendar read access by querying the calendars provider for the ID and name columns.
 * test() returns true when the query yields a cursor and false when it yields null. Any exception
 * from the query or the read reaches the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

class CalendarReadCheck implements PermissionTest {
    private ContentResolver resolver;

    CalendarReadCheck(Context context) {
        resolver = context.getContentResolver();
    }

    @Override
    public boolean test() throws Throwable {
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME};
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            try {
                // The finally block closes the cursor even if reading throws.
                PermissionTest.CursorReader.read(cursor);
            } finally {
                cursor.close();
            }
            return true;
        }
        return false;
    }
}
