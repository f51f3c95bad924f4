/*
 * Registers one renderer factory for the Kotlin class of Text, then asks CachingFactory for
 * renderers by key and content.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CachingFactory: one renderer kept per request and content class until it is disposed. */
@RunWith(RobolectricTestRunner.class)
public class CachingFactoryTest {
    private static final class Text implements Content2 {
    }

    @Test
    public void cachingFactoryKeepsOneRendererPerRequestAndContentClass() {
        CachingFactory factory = new CachingFactory();
        factory.cache = new LinkedHashMap();
        factory.unsupported = new ArrayList();
        factory.factories = new HashMap();
        factory.factories.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Text.class), new ContentRenderer() {
            @Override
            public void dispose(RequestKey2 key, Content2 content) {
            }

            @Override
            public Renderer get(RequestKey2 key, Content2 content) {
                // Each call returns a new anonymous Renderer, so getting the same renderer twice
                // can only come from the cache.
                return new Renderer() {
                };
            }
        });
        RequestKey2 key = new RequestKey2();
        // A second Text instance gets the same renderer as the first, so entries go by class, not
        // by content instance. After dispose, a fresh renderer is made.
        Renderer first = factory.get(key, new Text());
        assertSame(first, factory.get(key, new Text()));
        factory.dispose(key, new Text());
        assertNotSame(first, factory.get(key, new Text()));
    }
}
