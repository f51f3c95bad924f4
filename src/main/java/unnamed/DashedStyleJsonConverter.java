/*
 * Converts DashedStyle to and from JSON. Parsing ignores the input and always returns a new
 * DashedStyle, and serializing writes only the type "dashed".
 */
package unnamed;

import org.json.JSONObject;

public final class DashedStyleJsonConverter implements JsonParserContract, JsonSerializer {
    @Override
    public final JsonContext parse(LoggingComponent context, JSONObject data) {
        return new DashedStyle();
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        DashedStyle style = (DashedStyle) value;
        return CommonUtils5.newJsonObject(context, "type", "dashed");
    }
}
