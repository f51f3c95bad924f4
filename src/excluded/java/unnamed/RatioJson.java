/*
 * Builds a JSONObject with the ratio field written under the key "ratio" through
 * ResourceUtils2.writeValue and the AppGraph environment.
 */
package unnamed;

import org.json.JSONObject;

public final class RatioJson implements JsonConvertible, JsonContext {
    public JsonField ratio;

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        RatioSerializer ratioSerializer = (RatioSerializer) AppGraph.components.ratioSerializer.getValue();
        SearchWidgetController searchWidgetController = AppGraph.environment;
        // getClass fails fast with NullPointerException if the lazily obtained serializer is null.
        ratioSerializer.getClass();
        JSONObject jSONObject = new JSONObject();
        ResourceUtils2.writeValue(searchWidgetController, jSONObject, "ratio", this.ratio);
        return jSONObject;
    }
}
