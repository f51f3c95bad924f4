package unnamed;

import org.json.JSONObject;

public final class FocusElementAction implements JsonParserContract, JsonSerializer {

    public static JSONObject buildJson(LoggingComponent context, EncodedPayload value) {
        JSONObject res = new JSONObject();
        ResourceUtils2.writeValue(context, res, "element_id", value.owner);
        Launcher2.putStringField(context, res, "type", "focus_element");
        return res;
    }

    @Override
    public final JsonContext parse(LoggingComponent context, JSONObject json) {
        boolean loggingEnabled = context.isEnabled();
        JsonResolver wrapper = ResolverUtils.toWrapper(context);
        JsonField elementId =
                ResourceUtils2.readResolvedOrDefault(
                        wrapper,
                        json,
                        "element_id",
                        CurrencyTypeAdapter.stringAdapter,
                        loggingEnabled,
                        null);
        EncodedPayload value = new EncodedPayload();
        value.owner = elementId;
        Logger6.trace();
        return value;
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return buildJson(context, (EncodedPayload) value);
    }
}
