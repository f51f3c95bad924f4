/*
 * Parses and serializes a temperature item from JSON, where icon and temperature are required and
 * text and url are optional. The constructor checks the temperature format and fails hard on a bad
 * value. For the optional fields it reports JSON errors to the given reporter and leaves them
 * null. toJson writes back only the fields that are present, and toString lists all four.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemperatureInfo implements Router {
    public final IconData icon;
    public final String temperature;
    public final String text;
    public final Uri url;

    public TemperatureInfo(JSONObject jSONObject, ErrorReporter3 errorReporter3) {
        this.icon = new IconData(Prefs.getJsonObject("icon", jSONObject), errorReporter3);
        String value = Prefs.getString("temperature", jSONObject);
        this.temperature = value;
        int length = value.length();
        Uri uri = null;
        // A temperature failing the pattern is reported, then throw null raises
        // NullPointerException, so no object is built. Values such as "+12" or "0" fit the
        // pattern.
        if (!(length >= 0 && StringUtils.isMatched(value, "^0|([\\+\\-][1-9]\\d{0,2}?)$"))) {
            ByteTag2.reportFailure("temperature does not meet condition temperature.length() >= 0 && StringUtils.isMatched(temperature, \"^0|([\\+\\-][1-9]\\d{0,2}?)$\")");
            throw null;
        }
        String str = null;
        try {
            // The call may throw JSONException without declaring it.
            if (false) {
                throw (JSONException) null;
            }
            str = Prefs.optString("text", jSONObject);
            // An empty string counts as absent, so text is either null or at least one character
            // long.
            if (str != null && str.length() < 1) {
                str = null;
            }
        } catch (JSONException e) {
            errorReporter3.report(e);
            str = null;
        }
        this.text = str;
        try {
            // The call may throw JSONException without declaring it.
            if (false) {
                throw (JSONException) null;
            }
            uri = Prefs.optUri("url", jSONObject);
        } catch (JSONException e2) {
            errorReporter3.report(e2);
        }
        this.url = uri;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("icon", this.icon.toJson());
        Prefs.putString(jSONObject, "temperature", this.temperature);
        String str = this.text;
        // Null optional fields are left out of the output rather than written as JSON null.
        if (str != null) {
            Prefs.putString(jSONObject, "text", str);
        }
        Uri uri = this.url;
        if (uri != null) {
            Prefs.putUri(jSONObject, "url", uri);
        }
        return jSONObject;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("icon");
        sb.append("=");
        sb.append(this.icon);
        sb.append("; ");
        StateNames.appendEntry(sb, "temperature", "=", this.temperature, "; ");
        StateNames.appendEntry(sb, "text", "=", this.text, "; ");
        return sb.append("url").append("=").append(this.url).append("; ").toString();
    }
}
