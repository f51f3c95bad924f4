/*
 * Checks that DeepLinkHandler's byte argument picks its behaviour: with 0 it claims the rt-logger
 * scheme and handles such a link, and with 1 it claims no scheme and leaves the same link
 * unhandled.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    @Test
    public void theLoggerHandlerTakesRtLoggerLinksAndTheOtherTakesNone() {
        DeepLinkHandler logger = new DeepLinkHandler((byte) 0);
        assertArrayEquals(new String[] {"rt-logger"}, logger.getSchemes());
        assertEquals(UriResult.HANDLED, logger.handleUri(Uri.parse("rt-logger://log?name=shown&value=1"), new Bundle()));

        DeepLinkHandler none = new DeepLinkHandler((byte) 1);
        assertEquals(0, none.getSchemes().length);
        // The link is the same one as above, so the different result comes only from the
        // constructor byte.
        assertEquals(UriResult.NOT_HANDLED, none.handleUri(Uri.parse("rt-logger://log?name=shown&value=1"), new Bundle()));
    }
}
