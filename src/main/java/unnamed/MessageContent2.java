package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of a message, each kind writing itself as JSON (TextContent writes its text).
 */
public abstract class MessageContent2 {
    public abstract JSONObject toJson() throws JSONException;
}
