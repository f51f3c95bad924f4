/*
 * Converts copy-to-clipboard actions to and from JSON, using the context's content parser for the
 * nested content object.
 */
package unnamed;

import org.json.JSONObject;

public final class CopyToClipboardSerializer implements JsonParserContract, JsonDeserializer2 {
    public final TemplateContext context;

    public CopyToClipboardSerializer(TemplateContext component) {
        this.context = component;
    }

    public final JSONObject encode(LoggingComponent component, CopyToClipboardAction copyToClipboard) {
        JSONObject json = new JSONObject();
        JsonFieldIO.writeField(component, json, "content", copyToClipboard.content, context.copyToClipboardContentParser);
        // The type tag is written after the content, but deserialize never reads it back, so only
        // the content round-trips.
        JsonFieldIO.writeValue(component, json, "type", "copy_to_clipboard");
        return json;
    }

    @Override
    public final CopyToClipboardAction deserialize(LoggingComponent component, JSONObject json) {
        return new CopyToClipboardAction((CopyToClipboardContent) JsonFieldIO.readField(component, json, "content", context.copyToClipboardContentParser));
    }

    @Override
    public final JSONObject serialize(LoggingComponent component, Object obj) {
        // Generic entry point; an argument that is not a CopyToClipboardAction fails the cast.
        return encode(component, (CopyToClipboardAction) obj);
    }
}
