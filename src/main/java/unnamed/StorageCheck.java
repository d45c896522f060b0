/*
 * Probes external-storage read access. It returns true only when the storage directory exists, is
 * readable, has a positive last-modified time and can be listed (list() is non-null); otherwise it
 * returns false.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

class StorageCheck implements PermissionTest {
    @Override
    public boolean test() throws Throwable {
        boolean exists = false;
        File sdcard = Environment.getExternalStorageDirectory();
        if (sdcard.exists() && sdcard.canRead()) {
            long timestamp = sdcard.lastModified();
            String[] files = sdcard.list();
            exists = timestamp > 0 && files != null;
        }

        return exists;
    }
}
