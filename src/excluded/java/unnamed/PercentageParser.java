/*
 * Parses and serializes a percentage value as JSON. parse reads the "value" field through
 * ResourceUtils2 with a percent adapter and validator, and stores the resulting field in a
 * PercentageValue. serialize writes an object tagged "type": "percentage" plus that value field.
 */
package unnamed;

import org.json.JSONObject;

public final class PercentageParser implements JsonParserContract, JsonSerializer {

    @Override
    public final JsonContext parse(LoggingComponent context, JSONObject data) {
        // The context's enabled flag is passed through to the field reader unchanged.
        boolean enabled = context.isEnabled();
        JsonField valueOrRef = ResourceUtils2.readResolvedFunctionOrDefault(WidgetUtils.toWrapper(context), data, "value", CurrencyTypeAdapter.percentAdapter, enabled, null, AnnotationUtils.percentValidator, ButtonGroup.defaultInstance);

        PercentageValue percentage = new PercentageValue();
        percentage.value = valueOrRef;
        Logger6.log();
        return percentage;
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        PercentageValue percentage = (PercentageValue) value;
        JSONObject json = CommonUtils5.newJsonObject(context, "type", "percentage");
        ResourceUtils2.writeValue(context, json, "value", percentage.value);
        return json;
    }
}
