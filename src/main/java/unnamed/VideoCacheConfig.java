/*
 * Holds a cache key, a weakly referenced cache listener and fixed groups of integer codes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class VideoCacheConfig {
    /**
     * Property reference for cacheListener, in the form Kotlin uses for delegated properties.
     */
    public static final KProperty[] CACHE_LISTENER_DELEGATE = {new PropertyReference1Impl(VideoCacheConfig.class, "cacheListener", "getCacheListener()Lcom/monetization/ads/nativeads/video/cache/VideoCacheListener;", 0)};
    public static final List GROUP_LOW = kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 4});
    public static final List GROUP_HIGH = kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 5});
    /**
     * High group first, then low, so ALL_GROUPS is [1, 5, 3, 4].
     */
    public static final ArrayList ALL_GROUPS = (ArrayList) CollectionsKt.plus((Collection) GROUP_HIGH, (Iterable) GROUP_LOW);
    public String cacheKey;
    public WeakReferenceDelegate cacheListener;
}
