package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON writing helpers of the serializers.
 */
public final class Launcher2 {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private Launcher2() {
    }

    /**
     * Puts value under key in obj; a value that JSON refuses goes to the component's logger, and
     * obj stays without the key.
     */
    public static void populate(LoggingComponent component, JSONObject obj, String key, Object value) {
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            component.getLogger().onError(e);
        }
    }

    /** The same write, under the name the serializers call. */
    public static void writeString(LoggingComponent component, JSONObject obj, String key, String value) {
        populate(component, obj, key, value);
    }

    /** The value of the field, null when it is missing or JSON null (JsonFields.optValue). */
    public static Object readString(String key, JSONObject json) {
        return JsonFields.optValue(key, json);
    }
}
