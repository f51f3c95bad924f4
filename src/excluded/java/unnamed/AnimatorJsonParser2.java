/*
 * Builds an AnimatorDefinition from one JSON object. The required animator_id string is read
 * first. Then direction, duration, end_value, interpolator, repeat_count, start_delay and
 * start_value are each read through a shared helper with its own parser, and all eight are copied
 * into a new definition. The context field supplies the value and repeat-count parsers, so it must
 * be set before parse is called.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorJsonParser2 implements JsonParser2 {

    public ParserContext context;

    @Override
    public final AnimatorDefinition parse(ParseContext parseContext, JSONObject json) throws JSONException {
        LazyValue valueParser = this.context.valueParser;
        BundleCueDecoder spacerSpec = UiHelper2.spacerSpec;
        Object rawId = json.opt("animator_id");
        // An explicit JSON null counts as missing, so an absent key and a null value both throw
        // the missing-key error.
        if (rawId == JSONObject.NULL) rawId = null;
        if (rawId == null) throw JsonErrors.missingKey("animator_id", json);
        // A non-string id fails this cast with a ClassCastException.
        String animatorId = (String) rawId;
        ParsedValue direction = JsonFields.readField(parseContext, json, "direction", EnumValuesHolder.firstEnumValues, DirectionParsers.DIRECTION, spacerSpec, null);
        // duration and start_delay go through the same duration parser and NON_NEGATIVE check and
        // differ only in their enum policy.
        ParsedValue duration = JsonFields.readField(parseContext, json, "duration", DurationParsers.DURATION, Log2.NON_NEGATIVE, EnumValuesHolder.firstEnumPolicy, null);
        // end_value and start_value share the context's value parser, while repeat_count uses its
        // own.
        AnimatorValue endValue = (AnimatorValue) SurfaceUtils.readValue(parseContext, json, "end_value", valueParser);
        ParsedValue interpolator = JsonFields.readField(parseContext, json, "interpolator", EnumValuesHolder.secondEnumValues, InterpolatorParsers.INTERPOLATOR, spacerSpec, null);
        RepeatCount repeatCount = (RepeatCount) SurfaceUtils.readValue(parseContext, json, "repeat_count", this.context.repeatCountParser);
        ParsedValue startDelay = JsonFields.readField(parseContext, json, "start_delay", DurationParsers.DURATION, Log2.NON_NEGATIVE, EnumValuesHolder.secondEnumPolicy, null);
        AnimatorValue startValue = (AnimatorValue) SurfaceUtils.readValue(parseContext, json, "start_value", valueParser);
        AnimatorDefinition definition = new AnimatorDefinition();
        definition.animatorId = animatorId;
        definition.direction = direction;
        definition.duration = duration;
        definition.endValue = endValue;
        definition.interpolator = interpolator;
        definition.repeatCount = repeatCount;
        definition.startDelay = startDelay;
        definition.startValue = startValue;
        Logger.trackUsage();
        return definition;
    }
}
