/*
 * Converts IntegerValueTemplate to and from JSON. parse reads the "value" field, falling back to
 * the parent template's value when a parent is given. serialize writes a "type" of "integer" and
 * the value.
 */
package unnamed;

import org.json.JSONObject;

public final class IntegerValueJson implements JsonParserContract, JsonSerializer {
    @Override
    public final JsonContext parse(LoggingComponent loggingComponent, JSONObject jSONObject) {
        // The interface entry point passes no parent, so a missing "value" gets no inherited
        // fallback.
        return parse(loggingComponent, (IntegerValueTemplate) null, jSONObject);
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
        return serialize(loggingComponent, (IntegerValueTemplate) obj);
    }

    public static IntegerValueTemplate parse(LoggingComponent loggingComponent, IntegerValueTemplate parent, JSONObject jSONObject) {
        boolean enabled = loggingComponent.isEnabled();
        // When parent is non-null, its value becomes the fallback for a missing field.
        JsonField2 value = ResourceUtils3.readResolvedFunctionOrDefault(loggingComponent, jSONObject, "value", CurrencyTypeAdapter.CONVERTER, enabled, parent != null ? parent.value : null, AnnotationUtils.INTEGER_SCHEMA, ContinuationChecks.DEFAULT);
        IntegerValueTemplate template = new IntegerValueTemplate();
        template.value = value;
        Logger6.trace();
        return template;
    }

    public static JSONObject serialize(LoggingComponent loggingComponent, IntegerValueTemplate template) {
        JSONObject newJsonObject = CommonUtils5.newJsonObject(loggingComponent, "type", "integer");
        ResourceUtils3.writeValue(loggingComponent, newJsonObject, "value", template.value);
        return newJsonObject;
    }
}
