package unnamed;

import org.json.JSONObject;

/**
 * Renders itself through the shared JSON renderer using the app-wide context.
 */
public final class JsonEventSource implements JsonConvertible, JsonContext {

    public JsonField primary;
    public JsonField secondary;

    @Override
    public final JSONObject toJson() {
        // Forces creation of the lazily provided renderer before rendering
        AppGraph.services.jsonRenderer.getValue();
        return JsonRenderer.render(AppGraph.context, this);
    }
}
