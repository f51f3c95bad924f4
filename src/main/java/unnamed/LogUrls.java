package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The URLs a message logs to when it is shown and when it is closed (its "log_urls" object). A
 * missing URL is left out of the JSON.
 */
public final class LogUrls implements JsonConvertible {
    public Uri close;
    public Uri show;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            if (close != null) {
                json.put("close", close.toString());
            }
            if (show != null) {
                json.put("show", show.toString());
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
