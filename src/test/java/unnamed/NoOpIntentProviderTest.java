/*
 * Checks that the provider built with 0 accepts no helper and returns null when asked for an
 * intent, even with a null first argument.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.UUID;

import org.junit.Test;

public class NoOpIntentProviderTest {
    @Test
    public void handlesNoHelperAndBuildsNoIntent() {
        IntentProvider provider = new NoOpIntentProvider(0);
        assertFalse(provider.canHandle(new PlatformHelper()));
        assertNull(provider.createIntent(null, UUID.randomUUID()));
    }
}
