package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message's preview: its image and title (the "preview" object); a missing one is left out of the
 * JSON.
 */
public final class PreviewData implements JsonConvertible {
    public Uri imageUrl;
    public String title;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            if (imageUrl != null) {
                json.put("image_url", imageUrl.toString());
            }
            json.put("title", title);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
