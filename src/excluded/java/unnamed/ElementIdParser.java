/*
 * Reads the "element_id" entry of the given JSON object through JsonReaders.readField, checked by
 * the string validator and logged through UiHelper2.LOGGER, then wraps the resulting field in an
 * ElementIdValue.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElementIdParser implements JsonParser2 {

    @Override
    public final Object parseElementId(LoggingComponent env, JSONObject data) throws JSONException {
        NativeAdViewBinder2 validator = Validators.STRING_VALIDATOR;
        FieldReader reader = JsonReaders.DEFAULT_READER;
        ExpressionField elementId = JsonReaders.readField(env, data, "element_id", validator, UiHelper2.LOGGER, UiHelper2.STRING_TYPE);
        return new ElementIdValue(elementId);
    }
}
