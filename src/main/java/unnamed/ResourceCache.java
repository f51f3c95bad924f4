/*
 * Holds two ConcurrentHashMap fields plus a static lazy value that LazyInitializer kind 16 builds
 * once, on first access.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResourceCache {
    public static final kotlin.Lazy lazyInstance = kotlin.LazyKt.lazy(new LazyInitializer((byte) 16));
    public ConcurrentHashMap primaryMap;
    public ConcurrentHashMap secondaryMap;
}
