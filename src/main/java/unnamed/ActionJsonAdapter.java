/*
 * Converts video action templates to and from JSON. Parsing reads an "action" expression converted
 * from strings into VideoAction values, plus a string "id" expression. Writing emits both fields
 * back and adds a fixed "type" of "video". parse and serialize delegate to the static methods.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionJsonAdapter implements JsonSerializer, JsonParserContract {

    public ActionJsonAdapter() {}

    /**
     * The "type" field is not read, so input with any type, or none, parses the same way.
     */
    public static VideoActionTemplate parseAction(LoggingComponent context, JSONObject json) {
        ValueExtractor action = ExpressionParser.readExpression(
                context,
                json,
                "action",
                VideoActionTypes.TYPE_HELPER,
                VideoAction.FROM_STRING,
                ContinuationChecks.DEFAULT_VALIDATOR
        );

        ValueExtractor id = ExpressionParser.readExpression(
                context,
                json,
                "id",
                CurrencyTypeAdapter.STRING_TYPE,
                ContinuationChecks.DEFAULT_CONVERTER,
                ContinuationChecks.DEFAULT_VALIDATOR
        );

        return new VideoActionTemplate(action, id);
    }

    public static JSONObject writeAction(LoggingComponent context, VideoActionTemplate action) {
        JSONObject json = new JSONObject();

        // Write the "action" field
        ExpressionParser.writeConvertedExpression(context, json, "action", action.action, VideoAction.TO_STRING);

        // Write the "id" field
        ExpressionParser.writeExpression(context, json, "id", action.id);

        // Write the "type" field (just a string "video")
        Launcher2.populate(context, json, "type", "video");

        return json;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject json) {
        return parseAction(context, json);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        // value must be a VideoActionTemplate, or the cast throws ClassCastException.
        return writeAction(context, (VideoActionTemplate) value);
    }
}
