package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Builds the intent for a platform helper it can handle; NoOpIntentProvider (which AppHost hands
 * out) handles none.
 */
public interface IntentProvider {
    boolean canHandle(PlatformHelper platformHelper);

    Intent createIntent(Context context, UUID uuid);
}
