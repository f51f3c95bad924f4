/*
 * Converts ArrayValue2 to and from a JSON object of the form {"type":"array","value":...}, with
 * ResourceUtils3 writing and reading the field. serialize() and toJson() share one path.
 */
package unnamed;

import org.json.JSONObject;

public final class ArrayValueSerializer implements JsonParserContract, JsonSerializer {
    public static JSONObject toJson(LoggingComponent loggingComponent, ArrayValue2 arrayValue) {
        JSONObject jSONObjectNewJsonObject = CommonUtils5.newJsonObject(loggingComponent, "type", "array");
        ResourceUtils3.writeValue(loggingComponent, jSONObjectNewJsonObject, "value", arrayValue.value);
        return jSONObjectNewJsonObject;
    }

    @Override
    public final JsonContext parse(LoggingComponent loggingComponent, JSONObject jSONObject) {
        boolean enabled = loggingComponent.isEnabled();
        // "value" is read as ARRAY_TYPE with a null default, and the logging component's enabled
        // state is passed through.
        JsonField2 value = ResourceUtils3.readResolvedOrDefault(loggingComponent, jSONObject, "value", CurrencyTypeAdapter.ARRAY_TYPE, enabled, null);
        ArrayValue2 arrayValue = new ArrayValue2();
        arrayValue.value = value;
        Logger6.logCheckpoint();
        return arrayValue;
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object value) {
        // Casts without a check, so a value that is not an ArrayValue2 throws ClassCastException.
        return toJson(loggingComponent, (ArrayValue2) value);
    }
}
