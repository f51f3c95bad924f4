/*
 * Builds a container action from JSON by reading each field with its matching template field and
 * JSON key. The generic resolve entry point casts its context to the action template and delegates
 * to parseContainerAction. That method draws the nested action and request parsers from the shared
 * template context.
 */
package unnamed;

import org.json.JSONObject;

public final class ContainerActionParser implements JsonDeserializer2 {
    public final TemplateContext dependencies;

    public ContainerActionParser(TemplateContext templateContext) {
        this.dependencies = templateContext;
    }

    /**
     * The id is read as a string, and both action lists use the same action parser and template
     * resolver. The request is read lazily with its own parser and resolver pair.
     */
    public final ContainerAction parseContainerAction(LoggingComponent log, ContainerActionTemplate template, JSONObject data) {
        TemplateContext resolver = this.dependencies;
        return new ContainerAction(SharedUtils2.readJsonProperty(log, template.containerId, data, "container_id", CurrencyTypeAdapter.stringType),
                SharedUtils2.readJsonItems(log, template.onFailActions, data, "on_fail_actions", resolver.actionJsonParser, resolver.actionTemplateResolver),
                SharedUtils2.readJsonItems(log, template.onSuccessActions, data, "on_success_actions", resolver.actionJsonParser, resolver.actionTemplateResolver),
                (ContainerActionRequest) SharedUtils2.readJsonFieldLazy(log, template.request, data, "request", resolver.requestJsonParser, resolver.requestTemplateResolver));
    }

    @Override
    public final Object resolve(LoggingComponent loggingComponent, JsonContext jsonContext, JSONObject jSONObject) {
        // Throws ClassCastException if the context is not a ContainerActionTemplate.
        return parseContainerAction(loggingComponent, (ContainerActionTemplate) jsonContext, jSONObject);
    }
}
