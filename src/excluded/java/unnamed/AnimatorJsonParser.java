/*
 * Builds an AnimatorSpec2 from one JSON object: a distance value read through SurfaceUtils plus
 * four optional fields, each read by OptionalFields.read with its own converters and a default
 * from AnimatorDefaults. When a read returns null, that field's default is used in its place, and
 * the five values are copied into a new spec.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorJsonParser implements JsonParser2 {
    /**
     * Must be assigned before parse is called, because its context is handed to the distance
     * reader.
     */
    public ParserContext parserContext;

    @Override
    public final AnimatorSpec2 parse(JsonReader reader, JSONObject json) throws JSONException {
        // Distance has no fallback here; whatever readValue returns is cast to DistanceSpec and
        // stored as is.
        DistanceSpec distance = (DistanceSpec) SurfaceUtils.readValue(reader, json, "distance", parserContext.context);
        ValueParser NUMBER_TO_LONG = NumberParsers.NUMBER_TO_LONG;
        ValueConverter ID = Log2.IDENTITY;
        ByteBufferHolder check = AnimatorDefaults.DURATION_CHECK;
        ParsedValue DEFAULT_DURATION = AnimatorDefaults.DURATION_DEFAULT;
        // Duration and start_delay share the number-to-long parser and the identity converter, and
        // differ only in their check and default.
        ParsedValue duration = OptionalFields.read(reader, json, "duration", NUMBER_TO_LONG, ID, check, DEFAULT_DURATION);
        if (duration == null) duration = DEFAULT_DURATION;

        ActionHandler10 validator = AnimatorDefaults.EDGE_TYPE;
        ValueCodec codec = ValueCodecs.FROM_STRING;
        BundleCueDecoder DO_NOTHING = UiHelper2.NO_OP;
        ParsedValue DEFAULT_EDGE = AnimatorDefaults.EDGE_DEFAULT;
        // Edge and interpolator pass a type validator and a string parser, with the shared no-op
        // in the slot where the numeric fields pass their check.
        ParsedValue edge = OptionalFields.read(reader, json, "edge", validator, codec, DO_NOTHING, DEFAULT_EDGE);
        if (edge == null) edge = DEFAULT_EDGE;

        ActionHandler10 check4 = AnimatorDefaults.INTERPOLATOR_TYPE;
        Interpolators INTERPOLATOR_TO_STRING = InterpolatorParsers.FROM_STRING;
        ParsedValue DEFAULT_INTERPOLATOR = AnimatorDefaults.INTERPOLATOR_DEFAULT;
        ParsedValue interpolator = OptionalFields.read(reader, json, "interpolator", check4, INTERPOLATOR_TO_STRING, DO_NOTHING, DEFAULT_INTERPOLATOR);
        if (interpolator == null) interpolator = DEFAULT_INTERPOLATOR;

        ByteBufferHolder check5 = AnimatorDefaults.START_DELAY_CHECK;
        ParsedValue DEFAULT_START_DELAY = AnimatorDefaults.START_DELAY_DEFAULT;
        ParsedValue startDelay = OptionalFields.read(reader, json, "start_delay", NUMBER_TO_LONG, ID, check5, DEFAULT_START_DELAY);
        if (startDelay == null) startDelay = DEFAULT_START_DELAY;

        AnimatorSpec2 animator = new AnimatorSpec2();
        animator.distance = distance;
        animator.duration = duration;
        animator.edge = edge;
        animator.interpolator = interpolator;
        animator.startDelay = startDelay;
        Logger8.trace();
        return animator;
    }
}
