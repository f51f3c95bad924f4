package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The one shape of AppUtils4 (left out of the build) that OpenUriDirectiveHandler uses.
 */
public final class AppUtils11 {
    private AppUtils11() {
    }

    /** The string under key; missing keys and empty values both come back as "". */
    public static String optStringOrEmpty(String key, JSONObject obj) {
        String value = obj.optString(key);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }
}
