/*
 * Reads the animator_id field of a JSON object into one of two result types. The two-argument
 * parse requires the field and throws through JsonErrors.missingValue when it is missing.
 * parseAnimator instead reads it through SharedUtils2.readJsonField with the shared validator and
 * logger.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorIdParser implements JsonDeserializer2, JsonParser2 {
    /**
     * This form ignores the logging component. jsonContext must be an AnimatorContext, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object parse(LoggingComponent loggingComponent, JsonContext jsonContext, JSONObject jsonObject) {
        return parseAnimator((AnimatorContext) jsonContext, jsonObject);
    }

    @Override
    public final Object parse(JsonEnv env, JSONObject json) throws JSONException {
        // JSONObject.NULL is folded into null, so an explicit null and a missing key both reach
        // the missing-value error. A non-string value fails the cast instead.
        Object value = json.opt("animator_id");
        if (value == JSONObject.NULL) {
            value = null;
        }

        if (value == null) {
            throw JsonErrors.missingValue("animator_id", json);
        } else {
            String id = (String) value;
            return new AnimatorId(id);
        }
    }

    public static AnimatorResult parseAnimator(AnimatorContext c, JSONObject obj) {
        Object raw = SharedUtils2.readJsonField(c.env, obj, "animator_id", ContinuationChecks.VALIDATOR, ContinuationChecks.LOGGER);
        return new AnimatorResult((String) raw);
    }
}
