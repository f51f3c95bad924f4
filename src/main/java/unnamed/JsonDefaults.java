package unnamed;

import org.json.JSONObject;

/**
 * Fallbacks of JSON parsing: the empty object for text that doesn't parse, and the marker of a
 * value that can't be read.
 */
public final class JsonDefaults {
    public static final JSONObject EMPTY = new JSONObject();
    public static final Object MISSING = new Object();

    private JsonDefaults() {}
}
