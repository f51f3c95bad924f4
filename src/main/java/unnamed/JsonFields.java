package unnamed;

import org.json.JSONObject;

/** JSON field reading that the renaming put under one name: a missing field and JSON null both read as null. */
public final class JsonFields {
    private JsonFields() {
    }

    /** The value of the field, null when it is missing or JSON null. */
    public static Object optValue(String key, JSONObject json) {
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    public static Object getField(String key, JSONObject json) { return optValue(key, json); }
    public static Object readField(String key, JSONObject json) { return optValue(key, json); }
    public static Object read(String key, JSONObject json) { return optValue(key, json); }
}
