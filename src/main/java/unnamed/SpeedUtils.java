/*
 * Static helpers that write an int or String value under a key into a JSONObject and pass on any
 * JSONException thrown.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts values into JSON objects.
 */
public final class SpeedUtils {
    public static void put(JSONObject json, String key, int value) throws JSONException {
        json.put(key, value);
    }

    public static void putString(JSONObject json, String key, String value) throws JSONException {
        json.put(key, value);
    }
}
