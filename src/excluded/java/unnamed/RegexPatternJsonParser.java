package unnamed;

import org.json.JSONObject;

public final class RegexPatternJsonParser implements EntityJsonReader, EntityJsonWriter {
    /**
     * Writes the pattern field plus a constant "type": "regex" discriminator.
     */
    public static JSONObject toJson(LoggingComponent writer, RegexPatternValue value) {
        JSONObject json = new JSONObject();
        ResourceUtils2.writeValue(writer, json, "pattern", value.pattern);
        Launcher2.writeString(writer, json, "type", "regex");
        return json;
    }

    @Override
    public final JsonWrapper deserialize(LoggingComponent context, JSONObject data) {
        boolean storeUnresolved = context.isEnabled();
        // Reads "pattern" as a string field with a null default; storeUnresolved follows
        // context.isEnabled().
        JsonField field = ResourceUtils2.readResolvedOrDefault(WidgetUtils.toWrapper(context), data, "pattern", CurrencyTypeAdapter.STRING, storeUnresolved, null);
        RegexPatternValue value = new RegexPatternValue();
        value.pattern = field;
        ConstructionFence.publish();
        return value;
    }

    @Override
    public final JSONObject serialize(LoggingComponent writer, Object value) {
        // The value must be a RegexPatternValue, or the cast throws ClassCastException.
        return toJson(writer, (RegexPatternValue) value);
    }
}
