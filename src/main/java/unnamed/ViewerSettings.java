package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a message's viewer shows besides its content (the "viewer_specific" object): its preview.
 */
public final class ViewerSettings implements JsonConvertible {
    public PreviewData preview;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            if (preview != null) {
                json.put("preview", preview.toJson());
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
