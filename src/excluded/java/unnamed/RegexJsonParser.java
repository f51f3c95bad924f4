/*
 * Converts a regex variable between JSON and RegexVariable in both directions. parseRegex reads
 * three expression fields and one required plain string. toJson writes them back together with a
 * "type" of "regex". parse and serialize only delegate to these two static methods.
 */
package unnamed;

import org.json.JSONObject;

public final class RegexJsonParser implements JsonParserContract, JsonDeserializer2 {

    @Override
    public final Object parse(LoggingComponent logger, JSONObject object) {
        return parseRegex(logger, object);
    }

    @Override
    public final JSONObject serialize(LoggingComponent logger, Object object) {
        return toJson(logger, (RegexVariable) object);
    }

    public static RegexVariable parseRegex(LoggingComponent env, JSONObject json) {
        ExtrasKey2 allowEmptyValidator = CurrencyTypeAdapter.BOOLEAN;
        DispatchingFunction5 booleanParser = AnnotationUtils.TO_BOOLEAN;
        Expression defaultAllowEmpty = RegexDefaults.ALLOW_EMPTY;
        TypedHelper booleanChecker = ContinuationChecks.ALWAYS_VALID;
        // RegexDefaults.ALLOW_EMPTY is passed as the default, and a null result also leaves that
        // default in place.
        Expression allowEmpty = ExpressionParser.readOptionalWithDefault(env, json, "allow_empty", allowEmptyValidator, booleanParser, booleanChecker, defaultAllowEmpty);
        if (allowEmpty != null) {
            defaultAllowEmpty = allowEmpty;
        }

        ExtrasKey2 labelIdValidator = CurrencyTypeAdapter.STRING;
        TypeSwitchFunction stringChecker = ContinuationChecks.STRING_VALIDATOR;

        // label_id and pattern share the string validator and are read with no default, unlike
        // allow_empty.
        Expression labelId = ExpressionParser.readOptional(env, json, "label_id", labelIdValidator, stringChecker, booleanChecker);
        Expression pattern = ExpressionParser.readOptional(env, json, "pattern", labelIdValidator, stringChecker, booleanChecker);

        Object variableRaw = json.opt("variable");
        // A JSON null counts as missing, while a non-string value makes this cast throw
        // ClassCastException instead of a parse error.
        String variableStr = variableRaw == JSONObject.NULL ? null : (String) variableRaw;

        if (variableStr == null) {
            throw ParseErrors.missingField("variable", json);
        }

        return new RegexVariable(defaultAllowEmpty, labelId, pattern, variableStr);
    }

    public static JSONObject toJson(LoggingComponent env, RegexVariable regex) {
        JSONObject json = new JSONObject();

        ExpressionParser.writeExpression(env, json, "allow_empty", regex.allowEmpty);
        ExpressionParser.writeExpression(env, json, "label_id", regex.labelId);
        ExpressionParser.writeExpression(env, json, "pattern", regex.pattern);
        // The type discriminator is written on output but is never read by parseRegex.
        Launcher2.writeValue(env, json, "type", "regex");
        Launcher2.writeValue(env, json, "variable", regex.variable);

        return json;
    }
}
