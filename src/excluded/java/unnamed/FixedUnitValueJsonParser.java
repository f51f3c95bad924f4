/*
 * Converts between JSON objects and LengthPair values, each holding a unit expression and a value
 * expression. parseFixed reads an optional unit field, falling back to
 * SharedConstants.primaryCodec, and reads the value field with readExpression and a numeric
 * converter. serializeFixed writes a type field with the text fixed and then both fields. The
 * deserialize and serialize contracts are routed to these two static methods.
 */
package unnamed;

import org.json.JSONObject;

public final class FixedUnitValueJsonParser implements JsonParserContract, JsonDeserializer2
{
    public static LengthPair parseFixed(final LoggingComponent loggingComponent, final JSONObject jsonObject) {
        final Object type = LengthPair.TYPE;
        final TypeHelper unitType = SharedConstants.defaultConfig;
        final Converter unitFromString = DimensionUnit.FROM_STRING;
        final ExpressionValue unitDefault = SharedConstants.primaryCodec;
        final ExpressionValue parsedUnit = ExpressionParser.readOptionalExpression(loggingComponent, jsonObject, "unit", unitType, unitFromString, ContinuationChecks.alwaysValid, unitDefault);
        // A null result from the optional reader falls back to unitDefault, the same default
        // already passed to it.
        final ExpressionValue unit = parsedUnit != null ? parsedUnit : unitDefault;
        final ExpressionValue value = ExpressionParser.readExpression(loggingComponent, jsonObject, "value", CurrencyTypeAdapter.numberConverter, AnnotationUtils.valueValidator, SharedConstants.fallbackCodec);
        return new LengthPair(unit, value);
    }
    
    public static JSONObject serializeFixed(final LoggingComponent loggingComponent, final LengthPair lengthPair) {
        final JSONObject newJsonObject = CommonUtils5.newJsonObject(loggingComponent, "type", "fixed");
        ExpressionParser.writeEnumExpression(loggingComponent, newJsonObject, "unit", lengthPair.unit, DimensionUnit.TO_STRING);
        ExpressionParser.writeExpression(loggingComponent, newJsonObject, "value", lengthPair.value);
        return newJsonObject;
    }
    
    @Override
    public final Object deserialize(final LoggingComponent loggingComponent, final JSONObject jsonObject) {
        return parseFixed(loggingComponent, jsonObject);
    }
    
    @Override
    public final JSONObject serialize(final LoggingComponent loggingComponent, final Object o) {
        // o must be a LengthPair, or the cast fails with ClassCastException.
        return serializeFixed(loggingComponent, (LengthPair)o);
    }
}
