// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import android.content.Context;
import java.util.Locale;

public final class LocaleUtils {
    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    public static String getDefaultLocaleString() {
        return Locale.getDefault().toLanguageTag();
    }

    public static String getDefaultLocaleListString() {
        return getDefaultLocaleString();
    }

    public static String getLanguageTag(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.toLanguageTag();
    }

    /** The language of the context's locale, the key of per-language resources. */
    public static String languageKey(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
