package unnamed;

import org.json.JSONObject;

/**
 * Writes one JSON-described element out as its JSON object.
 */
public interface JsonSerializer {
    JSONObject serialize(LoggingComponent context, Object value);
}
