/*
 * Parses a JSON object into a PatternValue. It reads the "pattern" field as an expression, using
 * the shared validator and the two UiHelper2 specs.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PatternParser implements JsonParser2 {
    @Override
    public final Object parse(LoggingComponent context, JSONObject object) throws JSONException {
        NativeAdViewBinder2 binder = PatternValidators.validator;
        FixedListProvider provider = JsonFieldReader.instance;
        PatternExpression value = JsonFieldReader.readExpression(context, object, "pattern", binder, UiHelper2.iconSpec, UiHelper2.spacerSpec);
        return new PatternValue(value);
    }
}
