/*
 * Turns a JSON object into an ItemsValue by reading its "items" list with parsers from the
 * TemplateContext given at construction. resolve casts the context to ItemsTemplate and delegates
 * here.
 */
package unnamed;

import org.json.JSONObject;

public final class ItemsParser implements JsonDeserializer2 {
    public final TemplateContext context;

    public ItemsParser(TemplateContext context) {
        this.context = context;
    }

    @Override
    public final Object resolve(LoggingComponent logger, JsonContext jsonContext, JSONObject json) {
        return resolveItems(logger, (ItemsTemplate) jsonContext, json);
    }

    public final ItemsValue resolveItems(LoggingComponent logger, ItemsTemplate template, JSONObject json) {
        TemplateContext context;
        // context is assigned inside the argument list. Java evaluates arguments left to right, so
        // it is set before context.itemsTemplateParser is read.
        ItemsValue itemsValue = new ItemsValue(SharedUtils2.readJsonList(logger, template.items, json, "items", (context = this.context).itemsParser, context.itemsTemplateParser, RequestParser.itemsValidator));
        return itemsValue;
    }
}
