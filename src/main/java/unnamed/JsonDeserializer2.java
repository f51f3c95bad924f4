package unnamed;

import org.json.JSONObject;

/**
 * Builds an object from its JSON, in a template context, reporting through the logging component.
 */
public interface JsonDeserializer2 {
    Object deserialize(LoggingComponent logger, JsonContext context, JSONObject json);
}
