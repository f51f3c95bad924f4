/*
 * Holds an authentication response string and rejects it at construction unless it is non-empty
 * and parses as a JSON object; for example "{}" passes, while "" or "[1]" ends construction with
 * an exception.
 */
package unnamed;

import org.json.JSONObject;

public final class AuthResponseJson extends AppUiUtils2 {

    public final String authResponseJson;

    public AuthResponseJson(String authResponseJson) {
        this.authResponseJson = authResponseJson;
        if (authResponseJson.length() != 0) {
            try {
                new JSONObject(authResponseJson);
                return;
            } catch (Exception e) {
            }
        }
        ErrorReporter3.illegalArgument("authenticationResponseJson must not be empty, and must be a valid JSON");
        throw null;
    }
}
