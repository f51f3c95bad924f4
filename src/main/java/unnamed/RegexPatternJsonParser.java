/*
 * Converts RegexPatternValue to and from JSON objects. serialize writes the pattern plus a fixed
 * type of regex, and deserialize reads only the pattern back into a new value. The context's
 * isEnabled result decides whether an unresolved pattern is stored, and null is passed as the
 * default.
 */
package unnamed;

import org.json.JSONObject;

public final class RegexPatternJsonParser implements EntityJsonReader, JsonSerializer {
    public static JSONObject toJson(LoggingComponent writer, RegexPatternValue value) {
        JSONObject json = new JSONObject();
        ResourceUtils3.writeValue(writer, json, "pattern", value.pattern);
        Launcher2.writeString(writer, json, "type", "regex");
        return json;
    }

    @Override
    public final JsonContext deserialize(LoggingComponent context, JSONObject data) {
        boolean storeUnresolved = context.isEnabled();
        JsonField2 field = ResourceUtils3.readResolvedOrDefault(context, data, "pattern", CurrencyTypeAdapter.STRING_TYPE, storeUnresolved, null);
        RegexPatternValue value = new RegexPatternValue();
        value.pattern = field;
        Logger6.publish();
        return value;
    }

    @Override
    public final JSONObject serialize(LoggingComponent writer, Object value) {
        return toJson(writer, (RegexPatternValue) value);
    }
}
