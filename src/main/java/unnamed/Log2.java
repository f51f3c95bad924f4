package unnamed;

import android.util.Log;
import java.util.Locale;

/**
 * Helpers that the renaming put under one name: log messages made from a format, a throwable's
 * description and the object a reference points at.
 */
public final class Log2 {
    private Log2() {
    }

    /** A warning whose message is a format with its arguments. */
    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(Locale.US, format, args));
    }

    public static void logFormat(String tag, String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }

    /** The throwable's message, or its class name when it has none. */
    public static String describe(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.getClass().getName();
    }

    /** The object a reference points at, or null when there is no reference or it was cleared. */
    public static Object unwrap(java.lang.ref.Reference<?> reference) {
        return reference == null ? null : reference.get();
    }
}
