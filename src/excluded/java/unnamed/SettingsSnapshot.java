/*
 * Settings object with five JSON-backed fields whose JSON form comes from a serializer fetched
 * lazily from the app graph.
 */
package unnamed;

import org.json.JSONObject;

public final class SettingsSnapshot implements JsonConvertible, JsonContext {
    public JsonField primary;
    public JsonField secondary;
    public JsonField tertiary;
    public JsonField quaternary;
    public JsonField quinary;

    static {
        // Wraps two false values and one true value, and the results are not kept.
        Boolean b = Boolean.FALSE;
        NetworkUtils.wrapObject(b);
        NetworkUtils.wrapObject(b);
        NetworkUtils.wrapObject(Boolean.TRUE);
    }

    @Override
    public final JSONObject toJson() {
        JsonSerializer serializer = (JsonSerializer) AppGraph.settingsHolder.serializerLazy.getValue();
        return serializer.serialize(AppGraph.settingsPayload, this);
    }
}
