/*
 * Reports snackbar show and hide events under the category "snackbar", with the snackbar id and a
 * JSON description that is built once and cached. On dismissal it also removes itself as a
 * callback from the wrapper.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SnackbarMessage extends SnackbarCallback {
    public String action;
    public String json;
    public String message;
    public String snackbarId;
    public String secondAction;

    @Override
    public final void onDismissed(SnackbarView holder, int index) {
        SnackbarWrapper snackbarWrapper = (SnackbarWrapper) holder;
        snackbarWrapper.removeCallback(this);
        AppContext2.get().reportEvent("snackbar", "HIDE", this.snackbarId, toJson());
    }

    @Override
    public final void onShown(SnackbarView holder) {
        SnackbarWrapper snackbarWrapper = (SnackbarWrapper) holder;
        AppContext2.get().reportEvent("snackbar", "SHOW", this.snackbarId, toJson());
    }

    /**
     * Writes the message, plus action and second_action only when they are non-empty. The text is
     * cached, so later field changes are not reflected, and a preset json value skips building
     * entirely. A JSONException caches "{}".
     */
    public final String toJson() {
        if (this.json != null) {
            return this.json;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("message", this.message);
            if (!TextUtils.isEmpty(this.action)) {
                json.put("action", this.action);
            }
            if (!TextUtils.isEmpty(this.secondAction)) {
                json.put("second_action", this.secondAction);
            }
            this.json = json.toString();
            return this.json;
        } catch (JSONException e) {
            this.json = "{}";
            return this.json;
        }
    }
}
