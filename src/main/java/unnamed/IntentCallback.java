/*
 * IntentHandler2 whose onIntent ignores both the intent and the bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentCallback implements IntentHandler2 {
    @Override
    public final void onIntent(final Intent intent, final Bundle bundle) {
    }
}
