/*
 * Wraps the result of reading the JSON object's "value" key, with the given environment and the
 * IDENTITY transform, in a new ValueExpression.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValueParser implements JsonParser2 {
    @Override
    public final Object parse(LoggingComponent environment, JSONObject jSONObject) throws JSONException {
        return new ValueExpression(JsonFieldReader.read(environment, jSONObject, "value", ValueTransforms.IDENTITY, Log2.ANY_VALUE, MiscUtils2.VALUE_TYPE));
    }
}
