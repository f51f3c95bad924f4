/*
 * Gives implementers a final toJson that hands the shared context and this object to the shared
 * JsonWriter.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonSerializableBase implements JsonConvertible, JsonContext {
    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        return ((JsonWriter) tn7.components.jsonWriter.getValue()).serialize(tn7.context, this);
    }
}
