package unnamed;

import org.json.JSONObject;

public final class DashedStyleJsonConverter implements JsonParserContract, JsonSerializer {
    @Override
    public final JsonContext deserialize(LoggingComponent context, JSONObject data) {
        // The style has no fields, so the input data is ignored.
        return new DashedStyle();
    }

    @Override
    public final JSONObject writeToJSON(LoggingComponent context, Object value) {
        DashedStyle style = (DashedStyle) value;
        // The cast requires a DashedStyle; only the type tag is written.
        return CommonUtils5.newJsonObject(context, "type", "dashed");
    }
}
