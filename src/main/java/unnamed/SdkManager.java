/*
 * Stand-in for the third-party SDK set-up (push, share, crash reporting) that is not rebuilt here:
 * it keeps the application it is given and starts nothing.
 */
package unnamed;

import android.app.Application;

public class SdkManager {

    /**
     * init stores its argument here; until init runs, the field is null.
     */
    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
