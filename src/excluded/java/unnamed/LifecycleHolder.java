/*
 * Lifecycle and intent callback whose clear step drops the value in the shared reference holder;
 * new intents are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class LifecycleHolder implements LifecycleCallback, IntentCallback {
    public ReferenceHolder holder;

    @Override
    public final void clear() {
        // holder must be set before clear runs, or this throws.
        this.holder.value = null;
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle) {
    }
}
