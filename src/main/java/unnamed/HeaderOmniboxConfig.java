/*
 * Configuration with a header part and an omnibox part. Each part is parsed from its own nested
 * JSON object and written back under the same key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderOmniboxConfig implements Router {

    public final ProcessProvider header;
    public final ServiceLocator3 omnibox;

    public HeaderOmniboxConfig(JSONObject jsObject) {
        JSONObject header = Prefs.getJsonObjectOrThrow("header", jsObject);
        this.header = new ProcessProvider(header);
        JSONObject omnibox = Prefs.getJsonObjectOrThrow("omnibox", jsObject);
        this.omnibox = new ServiceLocator3(omnibox);
    }

    @Override
    public final String toString() {
        // Joins both parts with a trailing separator, giving for example "header=A; omnibox=B; ".
        return "header=" + this.header + "; omnibox=" + this.omnibox + "; ";
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("header", this.header.toJson());
        json.put("omnibox", this.omnibox.toJson());
        return json;
    }
}
