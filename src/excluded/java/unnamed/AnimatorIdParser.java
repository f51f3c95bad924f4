package unnamed;

import org.json.JSONObject;

public final class AnimatorIdParser implements JsonDeserializer2 {
    @Override
    public final Object parse(LoggingComponent loggingComponent, JsonContext jsonContext, JSONObject jsonObject) {
        return parseAnimator((AnimatorContext) jsonContext, jsonObject);
    }

    /**
     * Reads animator_id through readJsonField, using the shared validator and logger. The value is
     * then cast to String.
     */
    public static AnimatorResult parseAnimator(AnimatorContext c, JSONObject obj) {
        Object raw = SharedUtils2.readJsonField(c.env, obj, "animator_id", ContinuationChecks.VALIDATOR, ContinuationChecks.LOGGER);
        return new AnimatorResult((String) raw);
    }
}
