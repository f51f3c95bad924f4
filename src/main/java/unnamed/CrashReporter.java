package unnamed;

import android.util.Log;
import java.util.Map;

/** Reports a page's failures, with the state of the page, to the log. */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";

    public final RenderPageState pageState = new RenderPageState();

    /** Logs the failure's message under its event name, with its parameters. */
    public static void report(CrashReporter reporter, String message, String event, Map params, int flags) {
        Log.e(TAG, event + ": " + message + " " + params);
    }
}
