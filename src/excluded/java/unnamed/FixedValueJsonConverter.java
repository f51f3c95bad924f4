/*
 * Converts a FixedValue to and from a JSON object. Reading takes the "value" field through
 * ExpressionParser with three fixed adapters. Writing builds a typed object tagged "fixed" and
 * writes that field. The two interface methods only delegate to the static helpers.
 */
package unnamed;

import org.json.JSONObject;

public final class FixedValueJsonConverter implements JsonParserContract, JsonDeserializer2 {
    public static FixedValue parseFixedValue(LoggingComponent env, JSONObject json) {
        return new FixedValue(ExpressionParser.readValue(env, json, "value", CurrencyTypeAdapter.INSTANCE, AnnotationUtils.CONVERTER, CoroutineLauncher.VALIDATOR));
    }

    public static JSONObject serializeFixedValue(LoggingComponent context, FixedValue value) {
        JSONObject json = CommonUtils5.createTypedObject(context, "type", "fixed");
        ExpressionParser.writeValue(context, json, "value", value.value);
        return json;
    }

    @Override
    public final Object deserialize(LoggingComponent context, JSONObject data) {
        return parseFixedValue(context, data);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        // The cast throws ClassCastException when the object is not a FixedValue.
        return serializeFixedValue(context, (FixedValue) value);
    }
}
