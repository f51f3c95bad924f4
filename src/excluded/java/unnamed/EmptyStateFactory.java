/*
 * Deserializes to a new empty NonModalValue without reading the JSON; data must be a NonModalSpec,
 * or the cast throws.
 */
package unnamed;

import org.json.JSONObject;

public final class EmptyStateFactory implements JsonDeserializer2 {
    @Override
    public final Object deserialize(LoggingComponent c, JsonContext data, JSONObject json) {
        NonModalSpec component = (NonModalSpec) data;
        return new NonModalValue();
    }
}
