/*
 * Calls addWebpAccept and build twice on one builder and compares the Accept lists in the two
 * built maps and in the defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HeadersBuilder copies its headers before a change, so a map already built stays as it was. */
@RunWith(RobolectricTestRunner.class)
public class HeadersBuilderTest {
    @Test
    public void headersAreCopiedBeforeAChangeSoABuiltMapStaysAsItWas() {
        HeadersBuilder builder = new HeadersBuilder();
        builder.addWebpAccept();
        ImageOptions first = builder.build();
        builder.addWebpAccept();
        ImageOptions second = builder.build();
        // The first options keep one Accept value after the second add, while the second options
        // have two and the shared defaults have none.
        assertEquals(1, ((List) first.headers.get("Accept")).size());
        assertEquals(2, ((List) second.headers.get("Accept")).size());
        assertNull(HeadersBuilder.DEFAULT_HEADERS.get("Accept"));
    }
}
