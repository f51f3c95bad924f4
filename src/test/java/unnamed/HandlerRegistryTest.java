/*
 * Registers one counting handler for PageRequest under its Kotlin class, then checks lookup and
 * per-key caching. Two requests with the same key reach the handler once, with or without a
 * context argument, while a fresh key calls it again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HandlerRegistry: requests routed by their class, and responses cached per key. */
@RunWith(RobolectricTestRunner.class)
public class HandlerRegistryTest {
    /**
     * Only the two-argument get counts calls. The three-argument form forwards to it, so every
     * route into the handler is counted.
     */
    private static final class CountingHandler implements Handler {
        int calls;

        @Override
        public Response get(RequestKey2 key, Request request) {
            calls++;
            // Each call returns a new response, so getting the same instance twice shows the
            // second came from the cache.
            return new TimeoutResponse();
        }

        @Override
        public Response get(RequestKey2 key, Request request, Context context) {
            return get(key, request);
        }
    }

    private static final class PageRequest implements Request {
    }

    @Test
    public void handlerRegistryRoutesByRequestClassAndCachesPerKey() {
        CountingHandler handler = new CountingHandler();
        ArrayList entries = new ArrayList();
        // The entry is keyed by PageRequest's Kotlin class, obtained through Kotlin's reflection
        // bridge from Java.
        entries.add(new Entry(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PageRequest.class), handler));
        HandlerRegistry registry = new HandlerRegistry(entries);
        RequestKey2 key = new RequestKey2();

        Response first = registry.get(key, new PageRequest());
        // The three-argument get with a null context returns the response cached by the
        // two-argument get under the same key.
        assertSame(first, registry.get(key, new PageRequest(), null));
        assertEquals(1, handler.calls);
        // A new key is a cache miss even for the same class of request.
        registry.get(new RequestKey2(), new PageRequest());
        assertEquals(2, handler.calls);
        // A request of a class with no handler gives null.
        assertNull(registry.get(key, new Request() {}));
    }
}
