/*
 * Converts show-tooltip parameters between JSON and ShowTooltipParams. The interface methods parse
 * and serialize only delegate to the static parseParams and writeParams.
 */
package unnamed;

import org.json.JSONObject;

public final class ShowTooltipJsonParser implements JsonParserContract, JsonSerializer {

    @Override
    public final Object parse(LoggingComponent logger, JSONObject json) {
        return parseParams(logger, json);
    }

    public static ShowTooltipParams parseParams(LoggingComponent logger, JSONObject json) {
        // "id" is read as a string, while "multiple" is read as a boolean expression with an
        // accept-all check and a null default.
        return new ShowTooltipParams(ExpressionParser.read(logger, json, "id", CurrencyTypeAdapter.STRING_TYPE), ExpressionParser.readExpression(logger, json, "multiple", CurrencyTypeAdapter.BOOLEAN_TYPE, AnnotationUtils.TO_BOOLEAN, ContinuationChecks.ACCEPT_ALL, null));
    }

    @Override
    public final JSONObject serialize(LoggingComponent logger, Object obj) {
        return writeParams(logger, (ShowTooltipParams) obj);
    }

    public static JSONObject writeParams(LoggingComponent logger, ShowTooltipParams params) {
        JSONObject json = new JSONObject();
        ExpressionParser.write(logger, json, "id", params.id);
        ExpressionParser.write(logger, json, "multiple", params.multiple);
        // Only writing adds the "type" field "show_tooltip"; parseParams never reads it back.
        Launcher2.populate(logger, json, "type", "show_tooltip");
        return json;
    }
}
