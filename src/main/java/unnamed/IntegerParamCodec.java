/*
 * Converts integer parameters to and from JSON. Parsing reads a "name" string and parses "value"
 * as an integer expression; serialising writes the name, the fixed type "integer" and the value.
 * The interface methods delegate to this static pair, and serialize casts its argument to
 * IntegerParam.
 */
package unnamed;

import org.json.JSONObject;

public final class IntegerParamCodec implements JsonParserContract, JsonSerializer {
    public static IntegerParam parseParam(LoggingComponent loggingComponent, JSONObject jSONObject) {
        String str = (String) Launcher2.readString("name", jSONObject);
        return new IntegerParam(ExpressionParser.parse(loggingComponent, jSONObject, "value", CurrencyTypeAdapter.CONVERTER, AnnotationUtils.INTEGER_SCHEMA, ContinuationChecks.DEFAULT), str);
    }

    public static JSONObject writeJson(LoggingComponent loggingComponent, IntegerParam integerParam) {
        JSONObject jSONObject = new JSONObject();
        Launcher2.populate(loggingComponent, jSONObject, "name", integerParam.name);
        // The type field is written on output but never read on input.
        Launcher2.populate(loggingComponent, jSONObject, "type", "integer");
        ExpressionParser.write(loggingComponent, jSONObject, "value", integerParam.value);
        return jSONObject;
    }

    @Override
    public final Object parse(LoggingComponent loggingComponent, JSONObject jSONObject) {
        return parseParam(loggingComponent, jSONObject);
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
        return writeJson(loggingComponent, (IntegerParam) obj);
    }
}
