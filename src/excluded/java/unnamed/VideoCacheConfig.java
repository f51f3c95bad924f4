package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds a cache key and a delegated listener. The group lists are static and shared across all
 * instances.
 */
public final class VideoCacheConfig {
    public static final Descriptor2[] CACHE_LISTENER_DELEGATE = {WidgetUtils.newTypeInfo(VideoCacheConfig.class, "cacheListener", "getCacheListener()Lcom/monetization/ads/nativeads/video/cache/VideoCacheListener;")};
    public static final List GROUP_LOW = kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 4});
    public static final List GROUP_HIGH = kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 5});
    public static final ArrayList ALL_GROUPS = CollectionsKt.n0(GROUP_HIGH, GROUP_LOW);
    public String cacheKey;
    public PropertyDelegate cacheListener;
}
