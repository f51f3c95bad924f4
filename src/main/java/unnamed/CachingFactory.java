/*
 * Returns a Renderer for a content object, keyed by the request key and the content's Kotlin
 * class. A cache hit is returned directly. On a miss, the per-class factory in factories makes the
 * renderer, which is cached unless the class is in unsupported. With no factory, an error is
 * reported and null is returned. dispose drops the cache entry for the same key and class pair.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CachingFactory implements ContentRenderer {
    public LinkedHashMap cache;
    public Map factories;
    public List unsupported;

    @Override
    public final void dispose(RequestKey2 key, Content2 content) {
        // The key is built the same way as in get, so dispose removes the entry that get stored.
        RendererCacheKey cacheKey = new RendererCacheKey(key, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass()));
        this.cache.remove(cacheKey);
    }

    @Override
    public final Renderer get(RequestKey2 key, Content2 content) {
        kotlin.reflect.KClass contentClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass());
        List unsupported = this.unsupported;
        CachingFactory cachingFactory;
        // Classes in unsupported bypass both cache read and write, so their factory runs on every
        // call.
        if (!unsupported.contains(contentClass)) {
            cachingFactory = this;
        } else {
            cachingFactory = null;
        }
        if (cachingFactory != null) {
            Renderer renderer = (Renderer) cachingFactory.cache.get(new RendererCacheKey(key, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass())));
            if (renderer != null) {
                return renderer;
            }
        }
        kotlin.reflect.KClass contentType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass());
        ContentRenderer contentRenderer = (ContentRenderer) this.factories.get(contentType);
        if (contentRenderer != null) {
            Renderer created = contentRenderer.get(key, content);
            if (!unsupported.contains(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass()))) {
                RendererCacheKey cacheKey = new RendererCacheKey(key, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass()));
                // A null result from the factory is stored too, but a later get reads it as a miss
                // and calls the factory again.
                this.cache.put(cacheKey, created);
            }
            return created;
        }
        ErrorReporter3.reportError("Not supported content type " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass()).getQualifiedName());
        return null;
    }
}
