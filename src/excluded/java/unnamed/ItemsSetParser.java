/*
 * Converts item-set templates to and from JSON. Deserializing goes through parseItems, which reads
 * the "items" field with the source context's item template and a validator and wraps the field in
 * a new ItemsSetTemplate. Serializing casts the object and hands it to serializeItems, which
 * writes the items through that same item template. The source context is the only state shared by
 * both directions.
 */
package unnamed;

import org.json.JSONObject;

public final class ItemsSetParser implements JsonParserContract, JsonSerializer {
    public final TemplateContext source;

    public ItemsSetParser(TemplateContext templateContext) {
        this.source = templateContext;
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
        // A value that is not an ItemsSetTemplate fails here with a ClassCastException before
        // anything is written.
        return serializeItems(loggingComponent, (ItemsSetTemplate) obj);
    }

    /**
     * The parent's items are passed as the fallback for the "items" field. With no parent, no
     * fallback is given.
     */
    public final ItemsSetTemplate parseItems(LoggingComponent loggingComponent, ItemsSetTemplate parent, JSONObject json) {
        boolean enabled = loggingComponent.isEnabled();
        JsonField jsonField = ResourceUtils2.readLazyJsonOrDefault(WidgetUtils.toWrapper(loggingComponent), json, "items", enabled, parent != null ? parent.items : null, this.source.itemTemplate, RequestParser.ITEM_VALIDATOR);
        ItemsSetTemplate result = new ItemsSetTemplate();
        result.items = jsonField;
        Logger6.afterCreate();
        return result;
    }

    @Override
    public final JsonContext deserialize(LoggingComponent loggingComponent, JSONObject json) {
        // Top-level deserialization has no parent template, so the items field has nothing to
        // inherit.
        return parseItems(loggingComponent, null, json);
    }

    /**
     * The "type" field is always written as "set", next to the serialized items.
     */
    public final JSONObject serializeItems(LoggingComponent loggingComponent, ItemsSetTemplate template) {
        JSONObject result = new JSONObject();
        ResourceUtils2.writeListValue(loggingComponent, result, "items", template.items, this.source.itemTemplate);
        Launcher2.writeValue(loggingComponent, result, "type", "set");
        return result;
    }
}
