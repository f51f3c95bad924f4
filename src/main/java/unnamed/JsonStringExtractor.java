/*
 * Contract for pulling a string for a given key out of a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonStringExtractor {
    String extractString(String key, JSONObject json);
}
