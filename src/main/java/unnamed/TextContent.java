/*
 * Text message content that serializes to a JSON object with one text key. Equality, hash and
 * string form depend only on text, which must be non-null for equals and hashCode.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextContent extends MessageContent2 {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("text", this.text);
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TextContent && this.text.equals(((TextContent) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(text=" + this.text + ")";
    }
}
