package org.chromium.chrome.browser.yandex;

import org.chromium.base.ObserverList;

/**
 * The user's country as the browser knows it: set from the region that the app detects, read by the
 * screens that show or send it, with listeners told of each change.
 */
public final class UserCountryService {
    /** The listeners of country changes. */
    public static final ObserverList<Object> c = new ObserverList<>();
    /** Whether the service has been initialized (a country has been set). */
    public static boolean b;
    private static String country;

    public static void a(Object listener) {
        c.a(listener);
    }

    /** The country, or null when none has been set. */
    public static String b() {
        return country;
    }

    /** The region for URLs: the country in lower case, or null. */
    public static String c() {
        return country == null ? null : country.toLowerCase(java.util.Locale.ROOT);
    }

    /** The country code as shown in the settings, or the empty string. */
    public static String d() {
        return country == null ? "" : country;
    }

    public static void f(String countryCode) {
        country = countryCode;
        b = true;
    }
}
