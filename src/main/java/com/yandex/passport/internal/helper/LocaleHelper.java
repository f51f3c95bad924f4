package com.yandex.passport.internal.helper;

import android.content.res.Configuration;
import java.util.Locale;

/**
 * Reads the locale that a configuration gives first.
 */
public final class LocaleHelper {
    public static Locale getLocale(Configuration configuration) {
        return configuration.getLocales().isEmpty() ? Locale.getDefault() : configuration.getLocales().get(0);
    }
}
