package unnamed;

import org.json.JSONObject;

/**
 * Reads one JSON-described element from its JSON object.
 */
public interface JsonParserContract {
    Object parse(LoggingComponent context, JSONObject data);
}
