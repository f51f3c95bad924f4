package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model that writes itself out as the JSON object it was read from.
 */
public interface Router {
    JSONObject toJson() throws JSONException;
}
