/*
 * Mutable container for a parsed title, body and extra JSON fields.
 */
package unnamed;

import org.json.JSONObject;

public final class ParsedPayload {
    public String title;
    public String body;
    public JSONObject extras;
}
