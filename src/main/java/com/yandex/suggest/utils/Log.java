package com.yandex.suggest.utils;

/**
 * The suggest SDK's logging switch: on when the app's debug logging is on.
 */
public final class Log {
    private Log() {
    }

    public static boolean isEnabled() {
        return com.yandex.android.common.logger.Log.isEnabled();
    }
}
