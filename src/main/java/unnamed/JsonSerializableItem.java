/*
 * Items with a string id and two JSON forms, toJsonFull and toJson.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSerializableItem {
    String getId();
    JSONObject toJsonFull();
    JSONObject toJson();
}
