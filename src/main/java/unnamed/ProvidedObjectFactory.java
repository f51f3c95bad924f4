/*
 * Deserializer that ignores its logger, context and JSON, and returns a new ProvidedObject on each
 * call.
 */
package unnamed;

import org.json.JSONObject;

public final class ProvidedObjectFactory implements JsonDeserializer2 {
    @Override
    public final Object deserialize(LoggingComponent logger, JsonContext context, JSONObject json) {
        return new ProvidedObject();
    }
}
