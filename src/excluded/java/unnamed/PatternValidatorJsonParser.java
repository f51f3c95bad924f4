/*
 * Converts PatternValidator objects to and from JSONObject. parse reads the key, placeholder and
 * regex fields as string expressions, and serialize writes the same three keys back from the
 * validator's fields.
 */
package unnamed;

import org.json.JSONObject;

public final class PatternValidatorJsonParser implements JsonParserContract, JsonDeserializer2 {
    @Override // unnamed.JsonParserContract
    public final Object parse(LoggingComponent component, JSONObject data) {
        // key is read with readExpression and checked by KEY_VALIDATOR, while placeholder and
        // regex below go through readOptionalExpression.
        Expression key = AnimationCurveCubic.readExpression(component, data, "key", CurrencyTypeAdapter.STRING_TYPE, ContinuationChecks.PASS_THROUGH, SeparatorConstants.KEY_VALIDATOR);
        ValueValidator placeholderValidator = SeparatorConstants.PLACEHOLDER_VALIDATOR;
        ConstantExpression defaultPlaceholder = SeparatorConstants.DEFAULT_PLACEHOLDER;
        Expression parsedPlaceholder = AnimationCurveCubic.readOptionalExpression(component, data, "placeholder", CurrencyTypeAdapter.STRING_TYPE, ContinuationChecks.PASS_THROUGH, placeholderValidator, defaultPlaceholder);
        // When the optional read returns null, DEFAULT_PLACEHOLDER is used, so the validator gets
        // the default rather than a null from this read.
        Expression placeholder = parsedPlaceholder != null ? parsedPlaceholder : defaultPlaceholder;
        // regex is read with the ANY validator and a null default, so a missing regex reaches the
        // PatternValidator as whatever readOptionalExpression returns for that case.
        return new PatternValidator(key, placeholder, AnimationCurveCubic.readOptionalExpression(component, data, "regex", CurrencyTypeAdapter.STRING_TYPE, ContinuationChecks.PASS_THROUGH, ContinuationChecks.ANY, null));
    }

    @Override // unnamed.JsonDeserializer2
    public final JSONObject serialize(LoggingComponent component, Object value) {
        PatternValidator patternValidator = (PatternValidator) value;
        JSONObject jSONObject = new JSONObject();
        AnimationCurveCubic.writeExpression(component, jSONObject, "key", patternValidator.key);
        AnimationCurveCubic.writeExpression(component, jSONObject, "placeholder", patternValidator.placeholder);
        AnimationCurveCubic.writeExpression(component, jSONObject, "regex", patternValidator.regex);
        return jSONObject;
    }
}
