/*
 * Reads and writes the JSON form of a copy-to-clipboard action, whose single "content" field is
 * handled by the copyContentParser from the shared TemplateContext. Parsing goes through
 * parseContent with no earlier value. Serialization writes the content field and then a "type" tag
 * of "copy_to_clipboard".
 */
package unnamed;

import org.json.JSONObject;

public final class CopyToClipboardAction implements JsonParserContract, JsonSerializer {
    public final TemplateContext context;

    public CopyToClipboardAction(TemplateContext component) {
        this.context = component;
    }

    public final CopyToClipboardContent parseContent(LoggingComponent context, CopyToClipboardContent topLevel, JSONObject data) {
        boolean enabled = context.isEnabled();
        // readField receives the context's enabled flag, the content of topLevel (or null when
        // topLevel is null) and the field parser. parseFromJson always passes a null topLevel.
        JsonField field = ResourceUtils2.readField(WidgetUtils.toWrapper(context), data, "content", enabled, topLevel != null
                ? topLevel.content
                : null, this.context.copyContentParser);
        CopyToClipboardContent result = new CopyToClipboardContent();
        result.content = field;
        Logger8.trace();
        return result;
    }

    public final JSONObject serializeContent(LoggingComponent context, CopyToClipboardContent value) {
        JSONObject data = new JSONObject();
        ResourceUtils2.writeField(context, data, "content", value.content, this.context.copyContentParser);
        // The type tag is written on output, but parseContent never reads or checks it.
        JsonUtils.writeValue(context, data, "type", "copy_to_clipboard");
        return data;
    }

    @Override
    public final JsonContext parseFromJson(LoggingComponent loggingComponent, JSONObject jSONObject) {
        CopyToClipboardContent parsedContent = parseContent(loggingComponent, null, jSONObject);
        return parsedContent;
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        CopyToClipboardContent content = (CopyToClipboardContent) value;
        return serializeContent(context, content);
    }
}
