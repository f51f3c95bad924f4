/*
 * Typed reads from SharedPrefsCache.preferences, each made while a handle from
 * Prefs.getPrefsHandle is open; try-with-resources closes the handle whether the read returns or
 * throws.
 */
package unnamed;

/**
 * Reads one value from the application's default preferences, or the default when it is unset.
 */
public final class PreferenceReader {
    private PreferenceReader() {
    }

    public static long getLong(String key, long defValue) {
        // The handle is never read; it only has to stay open until the value below has been read.
        try (SharedPrefsHandle prefsHandle = Prefs.getPrefsHandle()) {
            return SharedPrefsCache.preferences.getLong(key, defValue);
        }
    }

    public static String getString(String key, String defValue) {
        try (SharedPrefsHandle prefsHandle = Prefs.getPrefsHandle()) {
            return SharedPrefsCache.preferences.getString(key, defValue);
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try (SharedPrefsHandle prefsHandle = Prefs.getPrefsHandle()) {
            return SharedPrefsCache.preferences.getBoolean(key, defValue);
        }
    }
}
