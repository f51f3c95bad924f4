/*
 * Converts title data to and from JSON. deserialize reads the div, title and title_click_action
 * fields into a new TitleData. serializeTitle writes the same three keys back. The nested div and
 * click action use parsers taken from the shared component registry, and the title uses a fixed
 * default type.
 */
package unnamed;

import org.json.JSONObject;

public final class DivTitleJsonConverter implements JsonDeserializer, JsonSerializer {
    public final ComponentRegistry divContext;

    public DivTitleJsonConverter(ComponentRegistry componentRegistry) {
        this.divContext = componentRegistry;
    }

    @Override
    public final TemplateData deserialize(JsonContext jsonContext, JSONObject json) {
        // The context's enabled flag is handed to each read helper; what it changes is decided
        // inside those helpers.
        boolean enabled = jsonContext.isEnabled();
        DataWrapper wrapper = WidgetUtils.toWrapper(jsonContext);
        ComponentRegistry componentRegistry = this.divContext;
        TitleData titleData = new TitleData();
        // Each field falls back to null when absent, so a JSON object missing a key still yields a
        // TitleData.
        titleData.div = ResourceUtils2.readNamedLazyOrDefault(wrapper, json, "div", enabled, null, componentRegistry.divProvider);
        titleData.title = ResourceUtils2.readResolvedOrDefault(wrapper, json, "title", CurrencyTypeAdapter.defaultType, enabled, null);
        titleData.titleClickAction = ResourceUtils2.readOptionalLazyOrDefault(wrapper, json, "title_click_action", enabled, null, componentRegistry.titleClickAction);
        Logger8.check();
        return titleData;
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        return serializeTitle(jsonContext, (TitleData) obj);
    }

    /**
     * Writes the same keys that deserialize reads, using the same registry providers, so data
     * written here can be read back by deserialize.
     */
    public final JSONObject serializeTitle(JsonContext jsonContext, TitleData titleData) {
        JSONObject json = new JSONObject();
        ComponentRegistry componentRegistry = this.divContext;
        ResourceUtils2.writeLazyValue(jsonContext, json, "div", titleData.div, componentRegistry.divProvider);
        ResourceUtils2.writeValue(jsonContext, json, "title", titleData.title);
        ResourceUtils2.writeLazyValue(jsonContext, json, "title_click_action", titleData.titleClickAction, componentRegistry.titleClickAction);
        return json;
    }
}
