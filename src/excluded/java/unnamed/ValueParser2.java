/*
 * Reads the "value" field of a JSON object with the shared value type and reader specs, and wraps
 * it in a ValueTemplate. JSON errors pass through to the caller.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueParser2 implements JsonValueParser {

    @Override
    public final Object parse(ParsingEnv env, JSONObject json) throws JSONException {
        ValueType valueType = ValueTypes.valueType;
        JsonReaderSet readers = JsonReaders.instance;
        FieldValue value = JsonReaders.readField(env, json, "value", valueType, UiHelper2.iconSpec, UiHelper2.spacerSpec);
        return new ValueTemplate(value);
    }
}
