/*
 * Gives subclasses a toJson that delegates to the shared JSON serializer from AppGraph, passing
 * the global context and the item itself.
 */
package unnamed;

import org.json.JSONObject;

public abstract class GlobalSerializerItem implements JsonConvertible, JsonContext {

    @Override
    public final JSONObject toJson() {
        return ((JsonSerializer) AppGraph.services.jsonSerializer.getValue()).serialize(AppGraph.context, this);
    }
}
