/*
 * Converts string-variable templates to and from JSON. "name" is a plain string and "value" is a
 * string expression, and writing adds "type" = "string". parse and serialize delegate to the
 * static methods.
 */
package unnamed;

import org.json.JSONObject;

public final class NameValueJsonAdapter implements JsonSerializer, JsonParserContract {

    public NameValueJsonAdapter() {}

    public static StringVariableTemplate parseNameValue(LoggingComponent context, JSONObject json) {
        // Extract the "name" field first.
        String name = (String) Launcher2.readString("name", json);

        ValueExtractor value = ExpressionParser.readExpression(
                context,
                json,
                "value",
                CurrencyTypeAdapter.STRING_TYPE,
                ContinuationChecks.DEFAULT_CONVERTER,
                ContinuationChecks.DEFAULT_VALIDATOR
        );

        // The constructor takes the value before the name.
        return new StringVariableTemplate(value, name);
    }

    public static JSONObject writeNameValue(LoggingComponent context, StringVariableTemplate nameValue) {
        JSONObject json = new JSONObject();

        // 1) Write the "name" field.
        Launcher2.populate(context, json, "name", nameValue.name);

        // 2) Write an explicit "type" = "string" field.
        Launcher2.populate(context, json, "type", "string");

        // 3) Write the "value" field.
        ExpressionParser.writeExpression(context, json, "value", nameValue.value);

        return json;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject json) {
        return parseNameValue(context, json);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        // value must be a StringVariableTemplate, or the cast throws ClassCastException.
        return writeNameValue(context, (StringVariableTemplate) value);
    }
}
