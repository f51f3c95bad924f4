/*
 * Request payload carrying an Intent plus a primary and a secondary text.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest implements RequestPayload {
    public Intent intent;
    public String primaryText;
    public String secondaryText;
}
