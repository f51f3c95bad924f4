/*
 * Callback interface that receives a JSONObject and reports a name string.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onJson(JSONObject json);

    String getName();
}
