/*
 * Builds a NamedValue from a JSON object: "name" is required, while "value" is read through
 * JsonFieldReader with the registry's value deserializer, the shared logger and the shared
 * decoder.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedValueDeserializer implements JsonParser2 {
    @Override
    public final Object deserialize(ParserContext context, JSONObject json) throws JSONException {
        BundleCueDecoder handler = UiHelper2.decoder;
        Object rawName = json.opt("name");
        // JSON null is turned into Java null so it reaches the missing-field exception below.
        if (rawName == JSONObject.NULL) {
            rawName = null;
        }
        String name = (String) rawName;
        if (name == null) {
            throw JsonUtils.missingFieldException("name", json);
        } else {
            ParsedValue value = JsonFieldReader.read(
                    context,
                    json,
                    "value",
                    DeserializerRegistry.valueDeserializer,
                    Log2.logger,
                    handler
            );
            return new NamedValue(name, value);
        }
    }
}
