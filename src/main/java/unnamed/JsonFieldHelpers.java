package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON field helpers of ApplicationUtils that the feed blocks use, copied with their bodies
 * (ApplicationUtils is a big-group grab-bag).
 */
public final class JsonFieldHelpers {
    private JsonFieldHelpers() {
    }

    public static String getStringOrThrow(String key, JSONObject jsonObject) throws JSONException {
        Object value = jsonObject.opt(key);
        if (value != null && value != JSONObject.NULL) {
            return value.toString();
        }
        throw new JSONException(Strings.concat("String for ", key, " is null"));
    }

    /** A number is truncated to int; a missing value or one of another type throws. */
    public static int getIntOrThrow(String key, JSONObject jsonObject) throws JSONException {
        Object value = jsonObject.opt(key);
        if (value == null || value == JSONObject.NULL) {
            throw new JSONException(Strings.concat("Value for ", key, " is null"));
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        throw new JSONException("Expected number, got " + value);
    }

    /** An empty value throws; one that starts with "//" gets the https scheme. */
    public static Uri getUriOrThrow(String key, JSONObject jsonObject) throws JSONException {
        String value = getStringOrThrow(key, jsonObject);
        if (TextUtils.isEmpty(value)) {
            throw new JSONException(Strings.concat("String for uri ", key, " is empty"));
        }
        if (value.startsWith("//")) {
            value = "https:" + value;
        }
        return Uri.parse(value);
    }

    public static String getStringOrNull(String key, JSONObject jsonObject) throws JSONException {
        Object value = jsonObject.opt(key);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    /** A value that starts with "//" gets the https scheme; an empty one gives null. */
    public static Uri getUriOrNull(String key, JSONObject jsonObject) throws JSONException {
        String value = getStringOrNull(key, jsonObject);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if (value.startsWith("//")) {
            value = "https:" + value;
        }
        return Uri.parse(value);
    }

    public static void putTextOrNull(JSONObject jsonObject, String key, CharSequence text) throws JSONException {
        if (text instanceof NamedSpanned) {
            String named = ((NamedSpanned) text).key;
            jsonObject.put(key, named != null ? named : JSONObject.NULL);
            return;
        }
        jsonObject.put(key, text != null ? text.toString() : JSONObject.NULL);
    }

    /** JSONObject.put with null removes the key, so an explicit NULL is stored instead. */
    public static void putNullable(JSONObject jsonObject, String key, Object value) throws JSONException {
        jsonObject.put(key, value != null ? value : JSONObject.NULL);
    }
}
