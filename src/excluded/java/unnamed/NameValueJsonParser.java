/*
 * Converts name/value entries to and from JSON. fromJson reads "name" as a plain value and "value"
 * as an expression, both with the STRING type key, passing the expression through the shared
 * converter and validator. toJson writes both fields back under the same keys.
 */
package unnamed;

import org.json.JSONObject;

public final class NameValueJsonParser implements JsonParserContract, JsonDeserializer2 {
    @Override
    public final Object fromJson(LoggingComponent context, JSONObject data) {
        ExtrasKey2 extrasKey2 = CurrencyTypeAdapter.STRING;
        return new NamedValueEntry2(ExpressionParser.readValue(context, data, "name", extrasKey2), ExpressionParser.readExpression(context, data, "value", extrasKey2, ContinuationChecks.valueConverter, ContinuationChecks.valueValidator));
    }

    @Override
    public final JSONObject toJson(LoggingComponent context, Object obj) {
        // Accepts only NamedValueEntry2; any other object fails the cast.
        NamedValueEntry2 namedValueEntry2 = (NamedValueEntry2) obj;
        JSONObject jSONObject = new JSONObject();
        ExpressionParser.writeValue(context, jSONObject, "name", namedValueEntry2.name);
        ExpressionParser.writeValue(context, jSONObject, "value", namedValueEntry2.value);
        return jSONObject;
    }
}
