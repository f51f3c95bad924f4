/*
 * Handles Android memory callbacks by shrinking two image LruCaches: the cache field and the one
 * held in cacheHolder.value. Both callbacks act only when at least one cache is non-empty and the
 * entry that settings.provider returns for settings.key is enabled. onLowMemory empties both
 * caches, and onTrimMemory either empties or halves them depending on the level.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimHandler implements ComponentCallbacks2 {
    public NetworkStateProvider settings;
    public IdentityProvider cacheHolder;
    public android.util.LruCache cache;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
        // cacheHolder.value is cast on every call, so it must hold an android.util.LruCache.
        android.util.LruCache imageCacheAsset = (android.util.LruCache) this.cacheHolder.value;
        android.util.LruCache imageCache = this.cache;
        if (imageCache.size() != 0 || imageCacheAsset.size() != 0) {
            NetworkStateProvider settings = this.settings;
            if (settings.provider.get(settings.key).enabled) {
                imageCache.evictAll();
                imageCacheAsset.evictAll();
                return;
            }
        }

    }

    @Override
    public final void onTrimMemory(int level) {
        android.util.LruCache imageCacheAsset = (android.util.LruCache) this.cacheHolder.value;
        android.util.LruCache imageCache = this.cache;
        if (imageCache.size() != 0 || imageCacheAsset.size() != 0) {
            NetworkStateProvider settings = this.settings;
            if (settings.provider.get(settings.key).enabled) {
                // Trace of the nested checks: levels 10, 20 and 60 fall through to the halving
                // below, 15, 40 and 80 evict everything, and any other level returns unchanged.
                if (level != 10) {
                    if (level != 15) {
                        if (level != 20) {
                            if (level != 40) {
                                if (level != 60) {
                                    if (level != 80) return;

                                    imageCache.evictAll();
                                    imageCacheAsset.evictAll();
                                    return;
                                }
                            } else {
                                imageCache.evictAll();
                                imageCacheAsset.evictAll();
                                return;
                            }
                        }
                    } else {
                        imageCache.evictAll();
                        imageCacheAsset.evictAll();
                        return;
                    }
                }

                // trimToSize evicts entries until size is at most half the maximum, for example a
                // max of 100 leaves at most 50, and a max of 101 also gives 50 after integer
                // division. maxSize itself is unchanged, so the caches can fill up again.
                imageCache.trimToSize(imageCache.maxSize() / 2);
                imageCacheAsset.trimToSize(imageCacheAsset.maxSize() / 2);
            }
        }
    }
}
