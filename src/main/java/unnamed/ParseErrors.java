/*
 * Turns each kind of read failure into a ParsingException with a fixed message shape. The JSON
 * helpers name the key, and through where, the object's keys. The expression helpers name the
 * expression text and the key it was read for. Several methods only delegate to another builder,
 * and only fail and unexpectedChar throw; the rest return the exception for the caller to throw.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Builds the ParsingException for each way a JSON value or an expression can fail to read. The
 * JSON object is named in the message by its keys only, so that no value of it leaks into logs.
 */
public final class ParseErrors {
    private ParseErrors() {
    }

    /**
     * Appends the object's key names as a JSON array; for example, an object with the single key
     * id gives " in an object with keys ["id"]". A null object adds nothing.
     */
    private static String where(JSONObject json) {
        return json == null ? "" : " in an object with keys " + json.names();
    }

    public static ParsingException missingValue(String key, JSONObject json) {
        // For example, key url read from an object whose only key is id gives: Value for key 'url'
        // is missing in an object with keys ["id"].
        return new ParsingException("Value for key '" + key + "' is missing" + where(json));
    }

    public static ParsingException missingField(String key, JSONObject json) {
        // Gives the same message as missingValue.
        return missingValue(key, json);
    }

    public static ParsingException invalidValue(JSONObject json, String key, Object value) {
        return new ParsingException("Value '" + value + "' for key '" + key + "' is not valid" + where(json));
    }

    /** An expression's literal value that failed validation. */
    public static ParsingException invalidValue(String key, String expression, Object value, Throwable cause) {
        return new ParsingException("Value '" + value + "' of expression \"" + expression + "\" at \"" + key
                + "\" is not valid", cause);
    }

    public static ParsingException unexpectedValue(JSONObject json, String key, Object value) {
        // Gives the same message as invalidValue(json, key, value).
        return invalidValue(json, key, value);
    }

    public static ParsingException typeMismatch(JSONObject json, String key, Object value) {
        // Names the value's runtime class, so 5 gives java.lang.Integer. A null value prints null
        // instead, so getClass is never called on null.
        return new ParsingException("Value for key '" + key + "' has wrong type "
                + (value == null ? "null" : value.getClass().getName()) + where(json));
    }

    public static ParsingException typeError(JSONObject json, String key, Object value) {
        // typeError and wrongType both delegate to typeMismatch, so they build identical messages.
        return typeMismatch(json, key, value);
    }

    public static ParsingException wrongType(JSONObject json, String key, Object value) {
        return typeMismatch(json, key, value);
    }

    public static ParsingException malformedValue(JSONObject json, String key, Object value, Throwable cause) {
        // Keeps the cause on the exception, so its stack trace shows the underlying parse error.
        return new ParsingException("Value '" + value + "' for key '" + key + "' could not be parsed" + where(json), cause);
    }

    public static ParsingException readError(JSONObject json, String key, Object value, Throwable cause) {
        // readError and parseFailure both delegate to malformedValue and give the same message.
        return malformedValue(json, key, value, cause);
    }

    public static ParsingException parseFailure(JSONObject json, String key, Object value, Throwable cause) {
        return malformedValue(json, key, value, cause);
    }

    // Expressions: the expression's text and the key it was read for.

    public static ParsingException missingVariable(String key, String variableName, Throwable cause) {
        return new ParsingException("Undefined variable '" + variableName + "' at \"" + key + "\"", cause);
    }

    public static ParsingException evaluationFailed(String expression, String key, Throwable cause) {
        return new ParsingException("Expression \"" + expression + "\" at \"" + key + "\" could not be evaluated", cause);
    }

    public static ParsingException typeMismatch(String expression, String key, Object value, Throwable cause) {
        return new ParsingException("Value '" + value + "' of expression \"" + expression + "\" at \"" + key
                + "\" has wrong type " + (value == null ? "null" : value.getClass().getName()), cause);
    }

    public static ParsingException conversionFailed(String expression, String key, Object value, Throwable cause) {
        return new ParsingException("Value '" + value + "' of expression \"" + expression + "\" at \"" + key
                + "\" could not be converted", cause);
    }

    public static ParsingException nullConversion(String expression, String key, Object value) {
        return new ParsingException("Value '" + value + "' of expression \"" + expression + "\" at \"" + key
                + "\" converted to null");
    }

    /**
     * Unlike invalidValue, this message carries neither the object's keys nor a cause.
     */
    public static ParsingException validationFailed(Object value, String key) {
        return new ParsingException("Value '" + value + "' for key '" + key + "' is not valid");
    }

    /** Throws: the text being read is malformed. */
    public static void fail(String message) {
        // Always throws, so the void return is never reached and the call ends the read.
        throw new ParsingException(message);
    }

    public static void unexpectedChar(char c, String message) {
        // Appends the character directly after the message, so "Unexpected: " with '}' gives
        // "Unexpected: }".
        throw new ParsingException(message + c);
    }
}
