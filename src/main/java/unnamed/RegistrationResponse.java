/*
 * Holds a registration JSON string together with the Bundle given to SuccessValue. Construction
 * completes only when the string is non-empty and parses as a JSONObject; the parsed object itself
 * is discarded.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class RegistrationResponse extends SuccessValue {
    public final String registrationJson;

    public RegistrationResponse(String str, Bundle bundle) {
        super(bundle);
        this.registrationJson = str;
        if (str.length() != 0) {
            try {
                new JSONObject(str);
                return;
            } catch (Exception unused) {
            }
        }
        ErrorReporter3.report("registrationResponseJson must not be empty, and must be a valid JSON");
        throw null;
    }
}
