package unnamed;

import org.json.JSONObject;

/**
 * buildJson passes this object to a static serializer that uses shared AppGraph state.
 */
public final class JsonPayloadProvider implements JsonConvertible, JsonContext {

    public JsonField primaryLink;
    public JsonField secondaryLink;

    @Override
    public final JSONObject toJson() {
        return buildJson();
    }

    public final JSONObject buildJson() {
        // Resolves the lazily created serializer before the static serialization call.
        AppGraph.jsonGraph.serializerLazy.getValue();
        return JsonSerializer.serialize(AppGraph.searchController, this);
    }
}
