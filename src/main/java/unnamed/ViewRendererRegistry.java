/*
 * Returns a renderer for a request key and a content, cached per pair of key and content class. On
 * a miss it looks up a factory by the content's Kotlin class, runs lazyInvoker, creates the
 * renderer and caches it. Content with no factory is reported as unsupported and yields null,
 * which is not cached. dispose does nothing, so cached renderers stay in the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ViewRendererRegistry implements ContentRenderer {

    public LinkedHashMap factories;

    public FeedStateStore lazyInvoker;

    public LinkedHashMap rendererCache;

    @Override
    public final void dispose(RequestKey2 requestKey, Content2 content) {
    }

    @Override
    public final Renderer get(RequestKey2 requestKey, Content2 content) {
        RendererCacheKey cacheKey = new RendererCacheKey(requestKey, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass()));
        LinkedHashMap map = this.rendererCache;
        Renderer renderer = (Renderer) map.get(cacheKey);
        if (renderer == null) {
            RendererFactory factory = (RendererFactory) factories.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass()));
            if (factory != null) {
                // lazyInvoker runs only when a new renderer is about to be created, never on a
                // cache hit or an unsupported type.
                this.lazyInvoker.invoke();
                Renderer newRenderer = factory.create(requestKey, content);
                map.put(new RendererCacheKey(requestKey, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass())), newRenderer);
                return newRenderer;
            } else {
                ErrorReporter3.reportError(StringHelper.concat(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(content.getClass()), "Unsupported content type "));
                return null;
            }
        }
        return renderer;
    }
}
