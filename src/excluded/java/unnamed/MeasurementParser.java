/*
 * Parses a measurement from JSON into a LengthPair of a unit and a value. The unit comes from the
 * "unit" field with a default, and falls back to the default unit again when the reader returns
 * null. The value is read from "value" as an expression checked by the value validator.
 */
package unnamed;

import org.json.JSONObject;

public final class MeasurementParser implements DeviceParser {
    public static LengthPair parse(JsonContext context, MeasurementContext data, JSONObject json) {
        ValueExtractor readJsonValueWithDefault = SharedUtils2.readJsonValueWithDefault(context, data.unit, json, "unit", SharedConstants.UNIT_TYPE, DimensionUnit.PARSER, SharedConstants.DEFAULT_UNIT);
        return new LengthPair(readJsonValueWithDefault != null ? readJsonValueWithDefault : SharedConstants.DEFAULT_UNIT, SharedUtils2.readJsonExpression(context, data.value, json, "value", CurrencyTypeAdapter.TYPE, AnnotationUtils.CONVERTER, SharedConstants.VALUE_VALIDATOR));
    }

    @Override // unnamed.DeviceParser
    public final Object deserialize(JsonContext context, TemplateData template, JSONObject json) {
        return parse(context, (MeasurementContext) template, json);
    }
}
