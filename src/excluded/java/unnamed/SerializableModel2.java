/*
 * Gives every subclass a toJson that delegates to the app-wide ModelJsonWriter, passing the app
 * environment and the model itself.
 */
package unnamed;

import org.json.JSONObject;

public abstract class SerializableModel2 implements JsonConvertible, JsonContext {
    @Override
    public final JSONObject toJson() {
        Object objContext = (ModelJsonWriter)AppGraph.components.jsonWriter.getValue();
        return ((ModelJsonWriter) objContext).serialize(AppGraph.environment, this);
    }
}
