/*
 * An intent provider that declines every platform and returns a null intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class NoOpIntentProvider implements IntentProvider {
    public NoOpIntentProvider() {
    }

    @Override
    public final boolean canHandle(PlatformHelper platformHelper) {
        return false;
    }

    @Override
    public final Intent createIntent(Context context, UUID uuid) {
        return null;
    }

    /**
     * The int is ignored, so both constructors build the same stateless object.
     */
    public NoOpIntentProvider(int i) {
    }
}
