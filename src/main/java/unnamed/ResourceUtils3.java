package unnamed;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * The template-field readers and writer of ResourceUtils2 that IntegerValueJson and ArrayValueSerializer use, over
 * ExpressionParser: a field is read as a value or expression, kept as the fallback of a "$field"
 * reference when the JSON has one, and written back the same way.
 */
public final class ResourceUtils3 {
    private ResourceUtils3() {
    }

    /**
     * Only a missing value falls back: to the "$field" reference (with the parent's value as its
     * fallback), then to the parent template, then to the optional placeholder; with none of them
     * the missing value is an error. A bad value is an error as it stands.
     */
    public static JsonField2 readResolvedFunctionOrDefault(LoggingComponent context, JSONObject json, String field,
            ValueKind type, boolean isOptional, JsonField2 parentValue, Function1 converter, Function1 validator) {
        if (JsonFields.optValue(field, json) == null) {
            JsonField2 fromParent = fieldFromParent(isOptional, readReference(json, field), parentValue);
            if (fromParent == null) {
                throw ParseErrors.missingValue(field, json);
            }
            return fromParent;
        }
        return createField(json, field, isOptional, ExpressionParser.readExpression(context, json, field, type, converter, validator));
    }

    /** The same read with the value taken as it stands (no conversion, no validation). */
    public static JsonField2 readResolvedOrDefault(LoggingComponent context, JSONObject json, String field,
            ValueKind type, boolean isOptional, JsonField2 parentValue) {
        return readResolvedFunctionOrDefault(context, json, field, type, isOptional, parentValue,
                ContinuationChecks.DEFAULT_CONVERTER, ContinuationChecks.DEFAULT_VALIDATOR);
    }

    /**
     * The inverse of the reader: a value is written under field, a reference under "$field" with
     * its fallback, if any, under field. A placeholder or null writes nothing.
     */
    public static void writeValue(LoggingComponent context, JSONObject json, String field, JsonField2 value) {
        if (value instanceof ValueField) {
            ExpressionParser.write(context, json, field, (ValueExtractor) ((ValueField) value).value);
            return;
        }
        if (value instanceof ReferenceField) {
            ReferenceField reference = (ReferenceField) value;
            Launcher2.populate(context, json, "$" + field, reference.reference);
            if (reference.fallback != null) {
                ExpressionParser.write(context, json, field, (ValueExtractor) reference.fallback);
            }
        }
    }

    /**
     * Resolves a template field against the data: the data's own value when the field may be
     * overridden and the data has it, else the template's value, else the "$field" reference
     * (its fallback when the data lacks the reference). A field with none of them is an error.
     */
    public static ValueExtractor readJsonPropertyMapped(LoggingComponent context, JsonField2 field, JSONObject json,
            String key, ValueKind type, Function1 defaultMapper) {
        Function1 defaultFactory = ContinuationChecks.ACCEPT_ALL;
        if (field.overridable && json.has(key)) {
            return ExpressionParser.readExpression(context, json, key, type, defaultMapper, defaultFactory);
        }
        byte kind = field.kind;
        if (kind == 2) {
            return (ValueExtractor) ((ValueField) field).value;
        }
        if (kind != 3) {
            throw ParseErrors.missingValue(key, json);
        }
        ReferenceField refField = (ReferenceField) field;
        String reference = refField.reference;
        ValueExtractor fallback = (ValueExtractor) refField.fallback;
        if (fallback != null && !json.has(reference)) {
            return fallback;
        }
        return ExpressionParser.readExpression(context, json, reference, type, defaultMapper, defaultFactory);
    }

    /** The same resolution with the data's value taken as it stands (no conversion). */
    public static ValueExtractor readJsonProperty(LoggingComponent context, JsonField2 field, JSONObject json,
            String key, ValueKind type) {
        return readJsonPropertyMapped(context, field, json, key, type, ContinuationChecks.DEFAULT_CONVERTER);
    }

    /** The "$"-prefixed template reference of a field, or null. */
    static String readReference(JSONObject json, String field) {
        return (String) JsonFields.optValue("$" + field, json);
    }

    /** Null only when there is no reference, no parent and the field is required. */
    static JsonField2 fieldFromParent(boolean isOptional, String reference, JsonField2 parentValue) {
        if (reference != null) {
            return new ReferenceField(fallbackValue(parentValue), reference, isOptional);
        }
        if (parentValue != null) {
            return JsonField2.withOptional(parentValue, isOptional);
        }
        return isOptional ? PlaceholderField.OPTIONAL : null;
    }

    /** When the JSON also has "$field", the value is kept as the reference's fallback. */
    static JsonField2 createField(JSONObject json, String field, boolean isOptional, Object value) {
        String reference = readReference(json, field);
        return reference != null ? new ReferenceField(value, reference, isOptional) : new ValueField(value, isOptional);
    }

    static Object fallbackValue(JsonField2 field) {
        if (field instanceof ValueField) {
            return ((ValueField) field).value;
        }
        if (field instanceof ReferenceField) {
            return ((ReferenceField) field).fallback;
        }
        return null;
    }
}
