/*
 * Holds a credential JSON string and rejects it at construction unless it is non-empty and parses
 * as a JSON object.
 */
package unnamed;

import org.json.JSONObject;

public final class CredentialConfig extends CredentialsBase {
    public final String credentialJson;

    public CredentialConfig(String credentialJson) {
        this.credentialJson = credentialJson;
        boolean isValidCredentialJson = false;
        if (credentialJson.length() != 0) {
            try {
                // Only the parse itself is checked. Any exception, for example for the text [1],
                // marks the string invalid.
                new JSONObject(credentialJson);
                isValidCredentialJson = true;
            } catch (Exception e) {
                isValidCredentialJson = false;
            }
        }
        if (!isValidCredentialJson) {
            Failures.illegalArgument("credentialJson must not be empty, and must be a valid JSON");
            throw null;
        }
    }
}
