package unnamed;

import android.util.Log;

import java.util.Map;

/**
 * The app's log.
 */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {}

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** The app's log under the given tag. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /** Logs named events with their parameters under one tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void event(String name, Map<String, ?> params) {
            Log.i(tag, name + " " + params);
        }
    }
}
