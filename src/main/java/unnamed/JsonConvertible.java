package unnamed;

import org.json.JSONObject;

/** An element that writes itself out as a JSON object. */
public interface JsonConvertible {
    JSONObject toJson();
}
