/*
 * Converts a fixed value between JSON and FixedValue objects. parse reads the "unit" field as an
 * enum and the "value" field as a number, each falling back to the matching field of previous when
 * one is given; whether dynamic values are accepted follows context.isEnabled(). serialize writes
 * an object tagged "type": "fixed" with both fields, and fromJson and toJson delegate to these
 * two, fromJson with no previous value.
 */
package unnamed;

import org.json.JSONObject;

public final class FixedValueParser implements JsonParserContract, JsonSerializer {
    public static FixedValue parse(LoggingComponent context, FixedValue previous, JSONObject json) {
        boolean allowDynamicValue = context.isEnabled();
        DataWrapper logger = WidgetUtils.toWrapper(context);
        NumberParser unitParser = FixedValueTypes.UNIT;
        // A null previous, as fromJson passes, leaves both fields without a prior value to fall
        // back on.
        JsonField previousUnit = previous != null ? previous.unit : null;
        ValueConverter unitDefault = DimensionUnit.FROM_STRING;
        TypedHelper unitValidator = ContinuationChecks.ALWAYS_VALID;

        JsonField unitField = ResourceUtils.readEnumOrDefault(logger, json, "unit", unitParser, allowDynamicValue, previousUnit, unitDefault, unitValidator);

        NumberParser valueParser = CurrencyTypeAdapter.NUMBER;
        JsonField previousValue = previous != null ? previous.value : null;
        ValueConverter valueDefault = AnnotationUtils.NUMBER_TO_DOUBLE;
        // Unit and value are checked by the same validator.
        TypedHelper valueValidator = unitValidator;

        JsonField valueField = ResourceUtils.readResolvedFunctionOrDefault(logger, json, "value", valueParser, allowDynamicValue, previousValue, valueDefault, valueValidator);

        FixedValue result = new FixedValue();
        result.unit = unitField;
        result.value = valueField;
        // The fence comes after both fields are assigned and before the object is handed out.
        SafePublication.fence();
        return result;
    }

    public static JSONObject serialize(LoggingComponent context, FixedValue value) {
        JSONObject json = CommonUtils.newJsonObject(context, "type", "fixed");
        ResourceUtils.writeColorValue(value.unit, context, "unit", DimensionUnit.TO_STRING, json);
        ResourceUtils.writeValue(context, json, "value", value.value);
        return json;
    }

    @Override
    public final JsonContext fromJson(LoggingComponent context, JSONObject json) {
        return parse(context, null, json);
    }

    @Override
    public final JSONObject toJson(LoggingComponent context, Object data) {
        return serialize(context, (FixedValue) data);
    }
}
