/*
 * Image background descriptor. toJson writes it with type "div-image-background" and the image URI
 * under "image_url", while toString labels the same value imageUrl.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivImageBackground implements Router {
    public Uri imageUri;

    @Override
    public final String toString() {
        return "imageUrl=" + this.imageUri + "; ";
    }

    @Override // unnamed.Router
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        Prefs.putNullable(json, "image_url", this.imageUri);
        Prefs.putTextOrNull(json, "type", "div-image-background");
        return json;
    }
}
