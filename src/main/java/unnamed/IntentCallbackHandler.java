/*
 * Intent handler that holds a result listener but ignores every intent and bundle it receives.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentCallbackHandler implements IntentHandler2 {
    public ResultListener listener;

    @Override
    public final void onIntent(Intent intent, Bundle bundle) {
    }
}
