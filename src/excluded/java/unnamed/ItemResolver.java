/*
 * Turns a JSON object into a TransitionChange, choosing the parser from the runtime type of the
 * model. deserialize casts its context to SerializableModel and hands it to resolveAction. An
 * ItemsModel goes through the items parser into an ItemsChange, and a ContainerModel goes through
 * the container parser into a ContainerChange.
 */
package unnamed;

import org.json.JSONObject;

public final class ItemResolver implements TemplateDeserializer {
    public TemplateContext divContext;

    @Override
    public final Object deserialize(LoggingComponent logger, JsonContext context, JSONObject json) {
        // Throws ClassCastException if the context is not a SerializableModel.
        return this.resolveAction(logger, (SerializableModel) context, json);
    }

    public final TransitionChange resolveAction(LoggingComponent logger, SerializableModel json, JSONObject state) {
        var divContext = this.divContext;

        if (json instanceof ItemsModel) {
            ItemsParser itemsParser =
                (ItemsParser) divContext.itemsParser.getValue();
            ItemsResult items =
                itemsParser.parseItems(logger, ((ItemsModel) json).template, (JSONObject) state);
            return new ItemsChange(items);
        }

        if (json instanceof ContainerModel) {
            ContainerParser containerState =
                (ContainerParser) divContext.containerParser.getValue();
            ContainerTemplate template = ((ContainerModel) json).template;
            ContainerResult container = containerState.parseContainer(logger, template, state);
            return new ContainerChange(container);
        }

        // Any other model type is reported and yields null, so callers must handle a null result.
        ErrorReporter3.reportUnexpected();
        return null;
    }
}
