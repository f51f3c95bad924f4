/*
 * Holds seven JSON fields and converts itself to JSON through the serializer taken from the app
 * graph, passing the app config with it. The static block hands five default values to
 * NetworkUtils.wrapObject.
 */
package unnamed;

import org.json.JSONObject;

public final class SettingsEntry2 implements JsonConvertible, JsonContext {
    public JsonField primary;
    public JsonField secondary;
    public JsonField tertiary;
    public JsonField quaternary;
    public JsonField quinary;
    public JsonField senary;
    public JsonField septenary;

    static {
        NetworkUtils.wrapObject(Double.valueOf(1.0d));
        NetworkUtils.wrapObject(TextRole.CENTER);
        NetworkUtils.wrapObject(AlignmentVertical.CENTER);
        NetworkUtils.wrapObject(Boolean.FALSE);
        NetworkUtils.wrapObject(FillMode.FILL);
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched from the graph's provider on each call, not stored.
        return ((SettingsSerializer) AppGraph.graphHolder.serializerProvider.getValue()).serialize(AppGraph.appConfig, this);
    }
}
