/*
 * Writes one fixed error line to the Android log; logError is static and takes no details.
 */
package unnamed;

import android.util.Log;

/** Logs stream write failures. */
public final class ErrorLogHolder {
    public static final ErrorLogHolder instance = new ErrorLogHolder();

    public static void logError() {
        Log.e("ErrorLogHolder", "stream write failed");
    }
}
