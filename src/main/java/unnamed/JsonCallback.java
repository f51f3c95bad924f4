/*
 * Callback contract with a JSON parse step that may throw JSONException, and a completion notice.
 */
package unnamed;

import org.json.JSONException;

public interface JsonCallback {

    void onComplete();

    void parse() throws JSONException;
}
