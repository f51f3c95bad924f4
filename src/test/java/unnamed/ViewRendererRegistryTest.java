/*
 * Exercises ViewRendererRegistry with an empty renderer cache and a factory map whose only key is
 * Card's Kotlin class. Counters in the factory and in lazyInvoker record the work each get does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import org.junit.Test;

/** The feed's renderer registry: one renderer per request and content class, built by that class's factory. */
public class ViewRendererRegistryTest {
    static final class Card implements Content2 {
    }

    /**
     * Banner has no factory, so it drives the unsupported-type path.
     */
    static final class Banner implements Content2 {
    }

    @Test
    public void renderersAreBuiltOncePerRequestAndContentClass() {
        int[] built = new int[1];
        int[] invoked = new int[1];
        ViewRendererRegistry registry = new ViewRendererRegistry();
        registry.rendererCache = new LinkedHashMap();
        registry.factories = new LinkedHashMap();
        // Factories are keyed by KClass, so the Java class goes through Kotlin's
        // Reflection.getOrCreateKotlinClass before it is stored.
        registry.factories.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Card.class),
                (RendererFactory) (key, content) -> {
                    built[0]++;
                    return new Renderer() {
                    };
                });
        registry.lazyInvoker = () -> invoked[0]++;
        RequestKey2 first = new RequestKey2();
        RequestKey2 second = new RequestKey2();

        Renderer renderer = registry.get(first, new Card());
        // A different Card instance under the same key returns the cached renderer, so the cache
        // goes by content class, not by content object. A new RequestKey2 gets a fresh renderer.
        assertSame(renderer, registry.get(first, new Card()));
        assertNotSame(renderer, registry.get(second, new Card()));
        assertEquals(2, built[0]);
        // Three gets built two renderers and ran lazyInvoker twice.
        assertEquals(2, invoked[0]);

        try {
            registry.get(first, new Banner());
            fail();
        } catch (IllegalArgumentException reported) {
            assertTrue(reported.getMessage().contains("Unsupported content type"));
        }
        // The failed lookup builds nothing, so the factory count stays at 2.
        assertEquals(2, built[0]);
    }
}
