/*
 * Reads an animation's alpha, duration, interpolator and start delay from a JSON object into an
 * AnimationValues. Each property goes through a SharedUtils2 reader that gets the JSON context,
 * the template's matching expression, the key, a type check and converter, a validator where there
 * is one, and a default. Whatever the reader returns as null is then replaced by that same
 * default. parse is the JsonDeserializer2 entry point and only casts the template before
 * delegating.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimationParser implements JsonDeserializer2 {
    public static AnimationValues parseValues(final JsonContext json, final AnimationDescriptor template, final JSONObject data) {
        Expression alpha = SharedUtils2.readJsonValueFull(
                json, template.alpha, data, "alpha",
                CurrencyTypeAdapter.typeDouble, IntegerSchema.numberToDouble,
                AnimationDefaults.alphaValidator, AnimationDefaults.defaultAlpha
        );
        if (alpha == null) {
            alpha = AnimationDefaults.defaultAlpha;
        }
        Expression duration = SharedUtils2.readJsonValueFull(
                json, template.duration, data, "duration",
                CurrencyTypeAdapter.typeInteger, IntegerSchema.numberToInt,
                AnimationDefaults.durationValidator, AnimationDefaults.defaultDuration
        );
        if (duration == null) {
            duration = AnimationDefaults.defaultDuration;
        }
        // Unlike the numeric properties, the interpolator is converted from a string and has no
        // validator.
        Expression interpolator = SharedUtils2.readJsonValueWithDefault(
                json, template.interpolator, data, "interpolator",
                AnimationDefaults.interpolatorFromString, InterpolatorSchema.typeHelper,
                AnimationDefaults.defaultInterpolator
        );
        if (interpolator == null) {
            interpolator = AnimationDefaults.defaultInterpolator;
        }
        Expression startDelay = SharedUtils2.readJsonValueFull(
                json, template.startDelay, data, "start_delay",
                CurrencyTypeAdapter.typeInteger, IntegerSchema.numberToInt,
                AnimationDefaults.startDelayValidator, AnimationDefaults.defaultStartDelay
        );
        if (startDelay == null) {
            startDelay = AnimationDefaults.defaultStartDelay;
        }
        return new AnimationValues(alpha, duration, interpolator, startDelay);
    }

    @Override
    public final Object parse(final JsonContext json, final JsonTemplate template, final JSONObject data) {
        // A template that is not an AnimationDescriptor fails here with ClassCastException.
        return parseValues(json, (AnimationDescriptor) template, data);
    }
}
