/*
 * Parses one promo entry from JSON and writes it back. The constructor requires an id of at least
 * 0 and a text of length 1 or more, and reports a failure and throws otherwise. The optional image
 * is parsed leniently: a JSON error there goes to the error reporter and leaves image null. toJson
 * writes id, image when present, text and url.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class PromoItem implements Router {
    public final int itemId;
    public final IconData image;
    public final String text;
    public final Uri url;

    public PromoItem(JSONObject json, ErrorReporter3 errorReporter) throws JSONException {
        IconData promoImageOrNull;
        this.itemId = JsonFieldHelpers.getIntOrThrow("id", json);
        // Example: id -1 reports the failure and stops construction, while id 0 passes.
        if (this.itemId < 0) {
            ByteTag2.reportFailure("id does not meet condition id >= 0");
            throw null;
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            JSONObject imageJson = json.optJSONObject("image");
            promoImageOrNull = imageJson != null ? new IconData(imageJson, errorReporter) : null;
        } catch (JSONException e) {
            errorReporter.report(e);
            promoImageOrNull = null;
        }
        this.image = promoImageOrNull;
        this.text = JsonFieldHelpers.getStringOrThrow("text", json);
        // The url is read only after text passes the length check, so an empty text fails before
        // url is looked at.
        if (this.text.length() >= 1) {
            this.url = JsonFieldHelpers.getUriOrThrow("url", json);
        } else {
            ByteTag2.reportFailure("text does not meet condition text.length() >= 1");
            throw null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("id").append("=").append(Integer.valueOf(this.itemId)).append("; ");
        sb.append("image").append("=").append(this.image).append("; ");
        StateNames.appendEntry(sb, "text", "=", this.text, "; ");
        sb.append("url").append("=").append(this.url).append("; ");
        return sb.toString();
    }

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", Integer.valueOf(this.itemId));
        IconData promoImage = this.image;
        if (promoImage != null) {
            // A null image leaves the key absent rather than writing null.
            json.put("image", promoImage.toJson());
        }
        JsonFieldHelpers.putTextOrNull(json, "text", this.text);
        JsonFieldHelpers.putNullable(json, "url", this.url);
        return json;
    }
}
