/*
 * Converts slide animation settings between JSON and SlideAnimation objects, using parsers from
 * the shared TemplateContext. deserialize reads an optional distance and four optional expression
 * fields. Each expression field has a type, a converter, a validator and a default constant that
 * replaces any missing value. toJson writes the same five fields back plus a type discriminator,
 * and serialize casts the value and forwards it to toJson.
 */
package unnamed;

import org.json.JSONObject;

public final class SlideAnimationParser implements JsonParserContract, JsonEntityParser {
    public TemplateContext templateContext;

    @Override
    public final JSONObject serialize(LoggingComponent env, Object value) {
        return this.toJson(env, (SlideAnimation) value);
    }

    @Override
    public final SlideAnimation deserialize(LoggingComponent logger, JSONObject jsonObject) {
        TemplateContext tc = this.templateContext;

        // distance has no default and stays null when the key is absent.
        DistanceValue distance = (DistanceValue) Launcher2.readOptional(logger, jsonObject, "distance", tc.distanceParser);

        ConstantValue durationExtractor = SlideAnimationDefaults.defaultDuration;
        // The default is passed to the reader and is also applied when the reader returns null, so
        // durationValue is never null afterwards.
        ValueExtractor durationValue = ExpressionParser.readOptionalExpression(
            logger, jsonObject, "duration",
            CurrencyTypeAdapter.integerType,
            AnnotationUtils.numberToInt,
            SlideAnimationDefaults.durationValidator,
            durationExtractor
        );
        if (durationValue == null) {
            durationValue = durationExtractor;
        }

        ConstantValue edgeExtractor = SlideAnimationDefaults.defaultEdge;
        // edge and interpolator accept any parsed value, while duration and start_delay are
        // checked by their own validators.
        ValueExtractor edgeValue = ExpressionParser.readOptionalExpression(
            logger, jsonObject, "edge",
            SlideAnimationDefaults.edgeType,
            SlideEdge.parser,
            ContinuationChecks.alwaysValid,
            edgeExtractor
        );
        if (edgeValue == null) {
            edgeValue = edgeExtractor;
        }

        ConstantValue interpolatorExtractor = SlideAnimationDefaults.defaultInterpolator;
        ValueExtractor interpolatorValue = ExpressionParser.readOptionalExpression(
            logger, jsonObject, "interpolator",
            SlideAnimationDefaults.interpolatorType,
            AnimationInterpolator.parser,
            ContinuationChecks.alwaysValid,
            interpolatorExtractor
        );
        if (interpolatorValue == null) {
            interpolatorValue = interpolatorExtractor;
        }

        ConstantValue startDelayExtractor = SlideAnimationDefaults.defaultStartDelay;
        ValueExtractor startDelayValue = ExpressionParser.readOptionalExpression(
            logger, jsonObject, "start_delay",
            CurrencyTypeAdapter.integerType,
            AnnotationUtils.numberToInt,
            SlideAnimationDefaults.startDelayValidator,
            startDelayExtractor
        );
        if (startDelayValue == null) {
            startDelayValue = startDelayExtractor;
        }

        // The type key is not read here, so input without it still parses as a slide.
        return new SlideAnimation(distance, durationValue, edgeValue, interpolatorValue, startDelayValue);
    }

    public final JSONObject toJson(LoggingComponent logger, SlideAnimation data) {
        JSONObject jsonObject = new JSONObject();
        TemplateContext tc = this.templateContext;

        // edge and interpolator go through serializers paired with the parsers used on read, while
        // duration and start_delay are written as plain expressions.
        Launcher2.writeValue(logger, jsonObject, "distance", data.distance, tc.distanceParser);
        ExpressionParser.writeExpression(logger, jsonObject, "duration", data.duration);
        ExpressionParser.writeConvertedExpression(logger, jsonObject, "edge", data.edge, SlideEdge.serializer);
        ExpressionParser.writeConvertedExpression(logger, jsonObject, "interpolator", data.interpolator, AnimationInterpolator.serializer);
        ExpressionParser.writeExpression(logger, jsonObject, "start_delay", data.startDelay);
        // The type key is always written as slide, so toJson output names its animation type.
        Launcher2.writeString(logger, jsonObject, "type", "slide");

        return jsonObject;
    }
}
