/*
 * Holds a group of state-flow and scope fields beside a static helper that turns a JSON object
 * string into a map of its string-valued entries. The helper needs no instance and does not touch
 * those fields.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapParser {
    public ExtraSet primary;
    public CoroutineScope5 secondary;

    public ReadOnlyStateFlow stringAttribute1;
    public ReadOnlyStateFlow stringAttribute2;
    public ReadOnlyStateFlow stringAttribute3;
    public ReadOnlyStateFlow stringAttribute4;
    public ReadOnlyStateFlow stringAttribute5;
    public ReadOnlyStateFlow stringAttribute6;
    public ReadOnlyStateFlow stringAttribute7;
    public ReadOnlyStateFlow stringAttribute8;
    public ReadOnlyStateFlow stringAttribute9;
    public ReadOnlyStateFlow stringAttribute10;
    public ReadOnlyStateFlow stringAttribute11;
    public ReadOnlyStateFlow stringAttribute12;

    // keeps only the string-valued entries of the JSON object
    public static ArrayMap parseJsonToMap(String json) {
        // null input gives null. Malformed input falls back to JsonDefaults.EMPTY, and that
        // object's keys are iterated instead of throwing.
        if (json == null) {
            return null;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException ignored) {
            jsonObject = JsonDefaults.EMPTY;
        }
        Iterator iterator = jsonObject.keys();
        ArrayMap result = new ArrayMap(0);
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (key != null) {
                Object valueObj;
                try {
                    valueObj = jsonObject.get(key);
                } catch (JSONException ignored) {
                    valueObj = JsonDefaults.MISSING;
                }
                // Numbers, booleans, nested objects and arrays are skipped, not converted.
                // Example: {"a":"x","b":2,"c":{}} gives {a=x}.
                if (valueObj instanceof String) {
                    String value;
                    try {
                        value = jsonObject.getString(key);
                    } catch (JSONException ignored) {
                        value = "";
                    }
                    result.put(key, value);
                }
            }
        }
        return result;
    }
}
