/*
 * Builds a ValueTemplate from JSON by reading its "value" field with the any-value reader, the
 * default logger and the shared validator.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueTemplateParser implements JsonParser2 {
    @Override
    public final Object parse(LoggingComponent env, JSONObject json) throws JSONException {
        return new ValueTemplate(FieldReader.read(env, json, "value", ValueReaders.ANY, Log2.DEFAULT_LOGGER, JsonUtils.VALIDATOR));
    }
}
