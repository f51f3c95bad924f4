package unnamed;

import android.util.Log;

/** The debug log: off unless a caller (a debug build) turns it on; its errors go to the Android log. */
public final class DebugLog {
    public static volatile boolean enabled;

    private DebugLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
