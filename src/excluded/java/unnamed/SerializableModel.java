/*
 * Serializes any subclass to JSON with the shared serializer from SerializationContext, passing
 * the shared environment and this object.
 */
package unnamed;

import org.json.JSONObject;

public abstract class SerializableModel implements JsonConvertible, JsonContext {
    @Override
    public final JSONObject toJson() {
        return ((JsonSerializer) SerializationContext.components.serializerLazy.getValue()).serialize(SerializationContext.env, this);
    }
}
