/*
 * Serves as a cache key: two keys are equal when both the request key and the content class are
 * equal, and hashCode combines the same two fields so equal keys hash alike.
 */
package unnamed;

import java.util.Objects;
import kotlin.reflect.KClass;

/** The key of a cached renderer: the request and the class of the content. */
public final class RendererCacheKey {
    public final RequestKey2 key;
    public final KClass contentClass;

    public RendererCacheKey(RequestKey2 key, KClass contentClass) {
        this.key = key;
        this.contentClass = contentClass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RendererCacheKey)) {
            return false;
        }
        RendererCacheKey that = (RendererCacheKey) other;
        // Objects.equals lets either field be null; two nulls count as equal.
        return Objects.equals(key, that.key) && Objects.equals(contentClass, that.contentClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, contentClass);
    }
}
