/*
 * Declares a single probe method that may throw, and nests a helper probes can use to read a
 * cursor's first row; an empty cursor is read without touching any column.
 */
package unnamed;

import android.database.Cursor;

/**
 * A probe that proves a permission by using it: test() returns false, or throws, when it is denied.
 */
interface PermissionTest {

    boolean test() throws Throwable;

    class CursorReader {

        /**
         * Reads every column of the first row, which fails where the provider refuses access.
         */
        static void read(Cursor cursor) {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    cursor.getType(i);
                }
            }
        }
    }
}
