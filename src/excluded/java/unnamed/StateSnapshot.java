/*
 * Holds five JsonField values and produces its JSON by passing itself and AppGraph.json to the
 * StateSerializer taken from AppGraph's components.
 */
package unnamed;

import org.json.JSONObject;

public final class StateSnapshot
        implements JsonConvertible, JsonContext {
    public JsonField primary;
    public JsonField secondary;
    public JsonField tertiary;
    public JsonField quaternary;
    public JsonField quinary;

    @Override
    public final JSONObject toJson() {
        return ((StateSerializer) AppGraph.components.stateSerializer.getValue())
                .serialize(AppGraph.json, this);
    }
}
