/*
 * Parses one navigation entry from JSON and writes it back. id and layout are read through the
 * throwing helpers. priority is optional: a missing, negative or unparsable value becomes 1000,
 * and parse errors go to the error sink instead of being thrown. target_button is kept only when
 * it equals one of four known names. parseList builds a list and skips entries that are not
 * objects or whose parse throws JSONException. toJson serializes the entry and omits target_button
 * when it is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NavigationItem implements Router {
    public static final String KEY_ID = "id";
    public static final String KEY_LAYOUT = "layout";
    public static final String KEY_PRIORITY = "priority";
    public static final String KEY_TARGET_BUTTON = "target_button";

    public static final String TARGET_BUTTON_ALICE_CHAT = "profile";
    public static final String TARGET_BUTTON_BOTTOM_SHEET = "bottom_sheet";
    public static final String TARGET_BUTTON_HOME = "home";
    public static final String TARGET_BUTTON_TABLIST = "tablist";
    public final String id;
    public final LayoutInfo layout;
    public final int priority;
    public final String targetButton;

    public NavigationItem(JSONObject jsonObject, ErrorSink2 centralErrorHandler3) {
        String id = ApplicationUtils.getStringOrThrow(KEY_ID, jsonObject);
        this.id = id;
        if (id.length() < 0) {
            ByteTag2.fail("id does not meet condition id.length() >= 0");

            throw null;
        }

        JSONObject layout = ApplicationUtils.getJsonObjectOrThrow(KEY_LAYOUT, jsonObject);
        this.layout = new LayoutInfo(layout, centralErrorHandler3);

        Integer priority;
        try {
            // The parsing helpers may throw JSONException without declaring it.
            if (false) {
                throw (JSONException) null;
            }
            priority = ApplicationUtils.getIntegerOrNull(KEY_PRIORITY, jsonObject);
            // A negative priority counts as absent, so -5 ends up as the default 1000 below.
            if (priority != null && priority < 0) {
                priority = null;
            }
        } catch (JSONException e) {
            priority = null;
            centralErrorHandler3.onError(e);
        }
        this.priority = priority == null ? 1000 : priority;

        String target_button;
        try {
            if (false) {
                throw (JSONException) null;
            }
            target_button = ApplicationUtils.getStringOrNull(KEY_TARGET_BUTTON, jsonObject);
        } catch (JSONException e) {
            target_button = null;
            centralErrorHandler3.onError(e);
        }
        // The comparisons are case-sensitive and exact, so "Home" or "settings" becomes null and
        // is later left out of toJson.
        if (TARGET_BUTTON_HOME.equals(target_button)) {
            target_button = TARGET_BUTTON_HOME;
        } else if (TARGET_BUTTON_BOTTOM_SHEET.equals(target_button)) {
            target_button = TARGET_BUTTON_BOTTOM_SHEET;
        } else if (TARGET_BUTTON_TABLIST.equals(target_button)) {
            target_button = TARGET_BUTTON_TABLIST;
        } else if (TARGET_BUTTON_ALICE_CHAT.equals(target_button)) {
            target_button = TARGET_BUTTON_ALICE_CHAT;
        } else {
            target_button = null;
        }

        this.targetButton = target_button;
    }

    /**
     * Keeps array order. The result can be shorter than the input, because skipped entries leave
     * no placeholder.
     */
    public static ArrayList parseList(JSONArray jsonArray, ErrorSink2 centralErrorHandler3) {
        int length = jsonArray.length();
        ArrayList result = new ArrayList(length);
        NavigationItem navigationItem;
        for (int i = 0; i < length; i++) {
            try {
                // Item parsing may throw JSONException without declaring it.
                if (false) {
                    throw (JSONException) null;
                }
                // optJSONObject gives null for a non-object element such as a number, and that
                // element is skipped; [{…}, 5] yields one item.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    navigationItem = new NavigationItem(jsonObject, centralErrorHandler3);
                    result.add(navigationItem);
                }
            } catch (JSONException e) {
                centralErrorHandler3.onError(e);
            }
        }
        return result;
    }

    /**
     * Each element is cast to NavigationItem; a JSONException from any element's toJson propagates
     * and aborts the whole array.
     */
    public static JSONArray toJsonArray(List list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            jSONArray.put(((NavigationItem) it.next()).toJson());
        }
        return jSONArray;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        ApplicationUtils.putTextOrNull(jsonObject, KEY_ID, id);
        jsonObject.put(KEY_LAYOUT, layout.toJson());
        // priority is always written, so a defaulted value comes back as an explicit 1000.
        jsonObject.put(KEY_PRIORITY, Integer.valueOf(priority));
        String targetButton = this.targetButton;
        if (targetButton != null) {
            ApplicationUtils.putTextOrNull(jsonObject, KEY_TARGET_BUTTON, targetButton);
        }
        return jsonObject;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(KEY_ID).append("=").append(id).append("; ");
        StringBuilder append = builder.append(KEY_LAYOUT).append("=").append(layout).append("; ");
        Integer priority = this.priority;
        String targetButton = this.targetButton;
        // The label here is the literal "targetButton", not the JSON key "target_button".
        return append.append(KEY_PRIORITY).append("=").append(priority).append("; ").append("targetButton").append("=")
                .append((Object) targetButton).append("; ").toString();
    }
}
