package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {}

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
