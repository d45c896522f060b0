/*
 * Installs one listener per call, each with its own last-run time, so throttling is per view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Binds a view's clicks to a command. With throttle, clicks within a second of the last run are ignored.
 */
public class ClickBindingAdapter {
    private static final long THROTTLE_MILLIS = 1000;

    public static void onClickCommand(View view, final ReplyCommand clickCommand, final boolean throttle) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Starts one window in the past so the first click always runs. Example: a run at 5000
            // ms; a click at 5600 is ignored, one at 6000 runs; ignored clicks never move the
            // window.
            private long last = -THROTTLE_MILLIS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (throttle && now - last < THROTTLE_MILLIS) {
                    return;
                }
                last = now;
                clickCommand.execute();
            }
        });
    }
}
