// Replaces com.yandex.android.common.logger.Log (the maker's logging switch): debug logging is on when android.util.Log allows tag "Yandex" at DEBUG.
package com.yandex.android.common.logger;

public final class Log {
    private static final String TAG = "Yandex";

    private Log() {
    }

    public static boolean a() {
        return android.util.Log.isLoggable(TAG, android.util.Log.DEBUG);
    }

    public static boolean isEnabled() {
        return a();
    }

    public static boolean isLoggable() {
        return a();
    }
}
