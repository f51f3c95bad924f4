package unnamed;

import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the fields of JSON-described elements whose value may be a plain value or an
 * expression. A string with "@{" in it is an expression: it is kept with the field's converter, type
 * and validator and evaluated later by the card's resolver. Any other value is converted, checked
 * against the field's type and validated at once.
 */
public final class ExpressionParser {
    private ExpressionParser() {
    }

    /** A required field that is taken as it stands, of the given type. */
    public static ValueExtractor read(LoggingComponent context, JSONObject json, String key, ValueKind type) {
        return readExpression(context, json, key, type, ContinuationChecks.DEFAULT_CONVERTER, ContinuationChecks.DEFAULT_VALIDATOR);
    }

    /** A required field: a missing or bad value throws ParsingException. */
    public static ValueExtractor readExpression(LoggingComponent context, JSONObject json, String key, ValueKind type,
            Function1 converter, Function1 validator) {
        Object raw = JsonFields.optValue(key, json);
        if (raw == null) {
            throw ParseErrors.missingValue(key, json);
        }
        return toExtractor(context, json, key, raw, type, converter, validator, null);
    }

    /** The same read, under the name some parsers call. */
    public static ValueExtractor parse(LoggingComponent context, JSONObject json, String key, ValueKind type,
            Function1 converter, Function1 validator) {
        return readExpression(context, json, key, type, converter, validator);
    }

    /**
     * An optional field: a missing value gives fallback, and so does a bad one, whose error goes to
     * the component's logger.
     */
    public static ValueExtractor readExpression(LoggingComponent context, JSONObject json, String key, ValueKind type,
            Function1 converter, Function1 validator, ValueExtractor fallback) {
        Object raw = JsonFields.optValue(key, json);
        if (raw == null) {
            return fallback;
        }
        try {
            return toExtractor(context, json, key, raw, type, converter, validator, fallback);
        } catch (ParsingException e) {
            context.getLogger().onError(e);
            return fallback;
        }
    }

    private static ValueExtractor toExtractor(LoggingComponent context, JSONObject json, String key, Object raw,
            ValueKind type, Function1 converter, Function1 validator, ValueExtractor fallback) {
        if (raw instanceof String && ((String) raw).contains("@{")) {
            return new ExpressionValueExtractor(key, (String) raw, converter, validator, type, context.getLogger(), fallback);
        }
        Object value;
        try {
            value = converter.invoke(raw);
        } catch (ClassCastException e) {
            throw ParseErrors.typeMismatch(json, key, raw);
        } catch (Exception e) {
            throw ParseErrors.malformedValue(json, key, raw, e);
        }
        if (value == null) {
            throw ParseErrors.invalidValue(json, key, raw);
        }
        if (!type.isValidType(value)) {
            throw ParseErrors.typeMismatch(json, key, raw);
        }
        if (!Boolean.TRUE.equals(validator.invoke(value))) {
            throw ParseErrors.invalidValue(json, key, raw);
        }
        return new ConstantExpression(value);
    }

    /**
     * Writes the field as JSON gave it (a constant's value or an expression's text); a null field is
     * not written, and a value that JSON refuses goes to the component's logger.
     */
    public static void write(LoggingComponent context, JSONObject json, String key, ValueExtractor value) {
        if (value == null) {
            return;
        }
        Object raw = value.rawValue();
        if (raw == null) {
            return;
        }
        try {
            json.put(key, raw);
        } catch (JSONException e) {
            context.getLogger().onError(e);
        }
    }

    /** The same write, under the name some serializers call. */
    public static void writeExpression(LoggingComponent context, JSONObject json, String key, ValueExtractor value) {
        write(context, json, key, value);
    }

    /**
     * Writes the field with a plain value turned back into its JSON form by converter; an
     * expression is written as its text.
     */
    public static void writeConvertedExpression(LoggingComponent context, JSONObject json, String key, ValueExtractor value,
            Function1 converter) {
        if (value == null) {
            return;
        }
        Object raw = value.rawValue();
        if (raw == null) {
            return;
        }
        try {
            json.put(key, value instanceof ExpressionValueExtractor ? raw : converter.invoke(raw));
        } catch (JSONException e) {
            context.getLogger().onError(e);
        }
    }
}
