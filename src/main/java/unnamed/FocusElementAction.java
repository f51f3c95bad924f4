/*
 * Converts a focus-element action between JSON and a FocusElementTemplate, whose owner field holds
 * the element_id entry.
 */
package unnamed;

import org.json.JSONObject;

public final class FocusElementAction implements JsonParserContract, JsonSerializer {

    /**
     * Writes element_id from the template and always tags the object with type "focus_element".
     */
    public static JSONObject buildJson(LoggingComponent context, FocusElementTemplate value) {
        JSONObject res = new JSONObject();
        ResourceUtils3.writeValue(context, res, "element_id", value.owner);
        Launcher2.writeString(context, res, "type", "focus_element");
        return res;
    }

    @Override
    public final JsonContext parse(LoggingComponent context, JSONObject json) {
        // element_id is read as a string field, with the context's isEnabled flag and a null
        // default passed to the reader.
        boolean loggingEnabled = context.isEnabled();
        JsonField2 elementId =
                ResourceUtils3.readResolvedOrDefault(
                        context,
                        json,
                        "element_id",
                        CurrencyTypeAdapter.STRING_TYPE,
                        loggingEnabled,
                        null);
        FocusElementTemplate value = new FocusElementTemplate();
        value.owner = elementId;
        Logger6.trace();
        return value;
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return buildJson(context, (FocusElementTemplate) value);
    }
}
