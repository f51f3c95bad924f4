/*
 * Converts an AbsoluteRange to and from a JSONObject. deserialize reads a required "end" and an
 * optional "start", both through the same currency adapter and validator. serialize writes both
 * values back along with a fixed "type" tag.
 */
package unnamed;

import org.json.JSONObject;

public final class AbsoluteRangeJsonParser implements JsonParserContract, JsonDeserializer2 {
    @Override
    public final Object deserialize(LoggingComponent loggingComponent, JSONObject json) {
        return new AbsoluteRange(ExpressionParser.readValue(loggingComponent, json, "end", CurrencyTypeAdapter.ADAPTER, AnnotationUtils.VALIDATOR), ExpressionParser.readOptional(loggingComponent, json, "start", CurrencyTypeAdapter.ADAPTER, AnnotationUtils.VALIDATOR, ContinuationChecks.CHECK));
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object value) {
        AbsoluteRange absoluteRange = (AbsoluteRange) value;
        JSONObject json = new JSONObject();
        ExpressionParser.writeValue(loggingComponent, json, "end", absoluteRange.end);
        ExpressionParser.writeValue(loggingComponent, json, "start", absoluteRange.start);
        // The "type" key is written here but deserialize never reads it, so parsing does not
        // depend on it.
        Launcher2.putString(loggingComponent, json, "type", "absolute");
        return json;
    }
}
