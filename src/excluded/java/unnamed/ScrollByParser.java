/*
 * Converts a scroll-by action between JSON and ScrollByParams. parse reads six keys through
 * ExpressionParser, falls back to ScrollByDefaults for animated, item_count, offset and overflow,
 * leaves duration null when it is absent and requires id. serialize writes the same keys back
 * along with a constant "type" of "scroll_by". The two interface methods forward to these static
 * methods.
 */
package unnamed;

import org.json.JSONObject;

public final class ScrollByParser implements JsonParserContract, JsonDeserializer2 {
    public static ScrollByParams parse(LoggingComponent logger, JSONObject json) {
        final ExtrasKey2 booleanType = CurrencyTypeAdapter.BOOLEAN;
        DispatchingFunction5 t = AnnotationUtils.TO_BOOLEAN;
        final DpValue animatedDefault = ScrollByDefaults.ANIMATED;
        TypedHelper validator = ContinuationChecks.ALWAYS_VALID;
        ValueExtractor animated = ExpressionParser.readOptional(logger, json, "animated", booleanType, t, validator, animatedDefault);
        // readOptional also receives the default, but a null result is still replaced, so these
        // four fields fall back to their defaults.
        if (animated == null) {
            animated = animatedDefault;
        }
        final ExtrasKey2 integerType = CurrencyTypeAdapter.INTEGER;
        t = AnnotationUtils.TO_INTEGER;
        // Duration has its own validator and no default, so it stays null when the key is missing.
        final ValueExtractor duration = ExpressionParser.readOptional(logger, json, "duration", integerType, t, ScrollByDefaults.DURATION_VALIDATOR, null);
        // id is read with readRequired and a string check; how a missing id is reported is up to
        // ExpressionParser.
        final ValueExtractor id = ExpressionParser.readRequired(logger, json, "id", CurrencyTypeAdapter.STRING, ContinuationChecks.STRING_CHECK, validator);
        final DpValue countDefault = ScrollByDefaults.ITEM_COUNT;
        ValueExtractor count = ExpressionParser.readOptional(logger, json, "item_count", integerType, t, validator, countDefault);
        if (count == null) {
            count = countDefault;
        }
        final DpValue offsetDefault = ScrollByDefaults.OFFSET;
        ValueExtractor offset = ExpressionParser.readOptional(logger, json, "offset", integerType, t, validator, offsetDefault);
        if (offset == null) {
            offset = offsetDefault;
        }
        final EnumTypeHelper overflowType = ScrollByDefaults.OVERFLOW_TYPE;
        final FromStringConverter overflowConverter = ScrollByConverters.OVERFLOW_FROM_STRING;
        final DpValue overflowDefault = ScrollByDefaults.OVERFLOW;
        // overflow is stored as text and turned into its enum through OVERFLOW_FROM_STRING;
        // serialize reverses this with OVERFLOW_TO_STRING.
        ValueExtractor overflowOrNull = ExpressionParser.readOptional(logger, json, "overflow", overflowType, overflowConverter, validator, overflowDefault);
        if (overflowOrNull == null) {
            overflowOrNull = overflowDefault;
        }
        return new ScrollByParams(animated, duration, id, count, offset, overflowOrNull);
    }

    public static JSONObject serialize(LoggingComponent logger, ScrollByParams params) {
        JSONObject json = new JSONObject();
        ExpressionParser.write(logger, json, "animated", params.animated);
        ExpressionParser.write(logger, json, "duration", params.duration);
        ExpressionParser.write(logger, json, "id", params.id);
        ExpressionParser.write(logger, json, "item_count", params.itemCount);
        ExpressionParser.write(logger, json, "offset", params.offset);
        ExpressionParser.writeWithConverter(logger, json, "overflow", params.overflow, ScrollByConverters.OVERFLOW_TO_STRING);
        Launcher2.putConstant(logger, json, "type", "scroll_by");
        return json;
    }

    @Override
    public final Object deserialize(LoggingComponent logger, JSONObject json) {
        return parse(logger, json);
    }

    @Override
    public final JSONObject serializeValue(LoggingComponent logger, Object value) {
        return serialize(logger, (ScrollByParams) value);
    }
}
