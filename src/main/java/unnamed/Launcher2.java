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
}
