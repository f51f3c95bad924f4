/*
 * Checks AuthenticatorUriHandler against a stub launcher that records the bundle it is given and
 * reports success only for a uri with a host. This shows that the handler's result follows the
 * launcher's answer.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AuthenticatorUriHandler: takes the authenticator scheme and tells whether the launcher handled the uri. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorUriHandlerTest {
    @Test
    public void authenticatorUriHandlerTakesItsSchemeAndTellsWhatTheLauncherDid() {
        AuthenticatorUriHandler handler = new AuthenticatorUriHandler();
        List<android.os.Bundle> given = new ArrayList<>();
        handler.handler = (uri, bundle) -> { given.add(bundle); return uri.getHost() != null; };
        assertArrayEquals(new String[] {"authenticator"}, handler.getSchemes());
        assertEquals(UriResult.HANDLED, handler.handleUri(Uri.parse("authenticator://qr"), null));
        assertEquals(UriResult.NOT_HANDLED, handler.handleUri(Uri.parse("authenticator:x"), null));
        // Null was passed as the extras, yet the launcher received a non-null empty bundle.
        assertTrue(given.get(0) != null && given.get(0).isEmpty());
    }
}
