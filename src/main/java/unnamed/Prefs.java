/*
 * Every preference helper reaches the store through prefs(), so getters give the caller's default
 * for a missing key and every single-key write opens its own editor and calls apply, which updates
 * memory at once and writes to disk in the background. Many methods are aliases with identical
 * bodies, so a change of behaviour must be made in each alias. The JSON helpers and readText wrap
 * checked calls and let JSONException or IOException escape unchecked through rethrow. isDarkMode,
 * readText and toPixels share no state with the rest.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that the renaming put under one name: the application's default preferences
 * (read and written by key), JSON field reading and writing, the night mode, reading a stream as
 * text and dp to pixels.
 */
public final class Prefs {
    private Prefs() {
    }

    /** The application's default preferences, the store that every key here lives in. */
    public static SharedPreferences prefs() {
        Context context = AppGlobals.applicationContext;
        // This file name and MODE_PRIVATE are what PreferenceManager.getDefaultSharedPreferences
        // uses, so values written there and here land in one store.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Lets this thread read the preferences from disk until the handle is closed. */
    public static SharedPrefsHandle getPrefsHandle() {
        // allowThreadDiskReads returns the thread's previous StrictMode policy, and the handle is
        // built with that policy.
        return new SharedPrefsHandle(android.os.StrictMode.allowThreadDiskReads());
    }

    /**
     * The editor is not applied here; the caller must call apply or commit, which lets several
     * keys change in one write, unlike the single-key putters.
     */
    public static SharedPreferences.Editor getPrefsEditor() {
        return prefs().edit();
    }

    public static SharedPreferences.Editor editPrefs() {
        return prefs().edit();
    }

    public static SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    public static boolean hasPref(String key) {
        return prefs().contains(key);
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static void removePref(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static int getIntPref(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    /**
     * The value comes before the key here and in putInt, putLongPref and putLong, the reverse of
     * the boolean and string putters.
     */
    public static void putIntPref(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putInt(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolPref(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolPref(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putFlag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Writes into the given store rather than the default one. */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static long getLongPref(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLongPref(long value, String key) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putLong(long value, String key) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getStringPref(String key) {
        return prefs().getString(key, null);
    }

    public static String getStringPref(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    /**
     * A missing key gives an empty string instead of null, so callers need no null check.
     */
    public static String getStringOrEmpty(String key) {
        return prefs().getString(key, "");
    }

    public static String getStringNonNull(String key, String defaultValue) {
        String value = prefs().getString(key, defaultValue);
        return value != null ? value : defaultValue;
    }

    public static void putStringPref(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    // JSON fields. Like the JSON calls they stand for, they throw JSONException without declaring it.

    public static JSONObject getJsonObject(String key, JSONObject json) {
        try {
            return json.getJSONObject(key);
        } catch (JSONException e) {
            // With T inferred as RuntimeException the compiler needs no throws clause, yet the
            // original JSONException propagates unchanged; the leading throw only tells the
            // compiler that this path ends, since rethrow never returns.
            throw Prefs.<RuntimeException>rethrow(e);
        }
    }

    public static JSONObject getJsonObjectOrThrow(String key, JSONObject json) {
        return getJsonObject(key, json);
    }

    public static String getString(String key, JSONObject json) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw Prefs.<RuntimeException>rethrow(e);
        }
    }

    /** The string under key, or null when there is none. */
    public static String optString(String key, JSONObject json) {
        // Both a missing key and an explicit JSON null give null here, so getString runs only when
        // a non-null value is present.
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        return getString(key, json);
    }

    public static Uri optUri(String key, JSONObject json) {
        String value = optString(key, json);
        // Uri.parse does not validate its text, so any stored string becomes a Uri; only a missing
        // value gives null.
        return value == null ? null : Uri.parse(value);
    }

    public static void putString(JSONObject json, String key, String value) {
        putNullable(json, key, value);
    }

    public static void putTextOrNull(JSONObject json, String key, String value) {
        putNullable(json, key, value);
    }

    public static void putUri(JSONObject json, String key, Uri uri) {
        // uri.toString() runs first, so a null uri throws NullPointerException instead of removing
        // the key as a null string would.
        putNullable(json, key, uri.toString());
    }

    public static void putNumber(JSONObject json, String key, Number value) {
        putNullable(json, key, value);
    }

    /** Writes the colour as #AARRGGBB. */
    public static void putColor(JSONObject json, String key, int color) {
        // %08X prints the int as unsigned hex padded to eight digits, so 0xFFFF0000 gives
        // "#FFFF0000" and 0x00FF00 gives "#0000FF00".
        putNullable(json, key, String.format("#%08X", color));
    }

    public static void putNullable(JSONObject json, String key, Object value) {
        try {
            // org.json's put removes the key when value is null, and throws JSONException for a
            // null key or for a NaN or infinite number, which putNumber can pass.
            json.put(key, value);
        } catch (JSONException e) {
            throw Prefs.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Odds and ends.

    public static boolean isDarkMode(Context context) {
        // uiMode also holds the UI type in other bits; the mask keeps only the night bits, so an
        // undefined night mode counts as not dark.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Reads the whole stream as UTF-8 and closes it. */
    public static String readText(InputStream stream) {
        // The caller's stream is taken over by try-with-resources, so it is closed after success
        // and after an IOException alike.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Only the n bytes each read filled are copied, since a read may return fewer than the
            // buffer holds.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps a multi-byte character that spans two reads whole;
            // malformed bytes become the replacement character.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw Prefs.<RuntimeException>rethrow(e);
        }
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int toPixels(Long dp, DisplayMetrics metrics) {
        // dp is a boxed Long, so null throws NullPointerException on unboxing; the long times
        // float product is a float, which Math.round turns into an int, for example 10 dp at
        // density 2.625 gives 26.25 and so 26.
        return Math.round(dp * metrics.density);
    }
}
