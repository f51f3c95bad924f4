/*
 * Two-tier cache under one lock. get checks a size-bounded LRU map first, then a map of
 * weak-reference lists. A value that is not shareable is evicted from both tiers as it is
 * returned, so a second get for it misses. setSizeLimit changes the LRU bound and trims right
 * away.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TieredCache {
    public LruCacheConfig memory;
    public LruMapHolder weakCache;
    public Object lock;

    // Looks the key up in the strong tier first, then in the weak tier.
    public final CacheResult get(CacheKey key) {
        CacheResult cacheResult;
        synchronized (lock) {
            // A strong hit wraps the stored value and its source.
            MemoryEntry memoryEntry = (MemoryEntry) ((LinkedHashMap) ((LruStore) memory.cache).map).get(key);
            if (memoryEntry != null) {
                cacheResult = new CacheResult(memoryEntry.value, memoryEntry.source);
            } else {
                cacheResult = null;
            }
            if (cacheResult == null) {
                LruMapHolder lruMapHolder = this.weakCache;
                // The weak tier keeps a list per key. The scan returns the first entry whose
                // referent has not been collected.
                ArrayList arrayList = (ArrayList) lruMapHolder.weakMap.get(key);
                if (arrayList != null) {
                    int size = arrayList.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            cacheResult = null;
                            break;
                        }
                        WeakEntry weakEntry = (WeakEntry) arrayList.get(i);
                        CachedValue cachedValue = (CachedValue) weakEntry.reference.get();
                        if (cachedValue != null) {
                            cacheResult = new CacheResult(cachedValue, weakEntry.source);
                        } else {
                            cacheResult = null;
                        }
                        if (cacheResult != null) {
                            break;
                        }
                        i++;
                    }
                    // cleanUp runs after every weak-tier lookup, whether or not it hit.
                    lruMapHolder.cleanUp();
                } else {
                    cacheResult = null;
                }
            }
            // A value that may not be shared is dropped from both tiers.
            if (cacheResult != null && !cacheResult.value.isShareable()) {
                // Java monitors are reentrant, so taking the lock again here does not block.
                synchronized (lock) {
                    LruStore store = (LruStore) memory.cache;
                    Object removed = ((LinkedHashMap) store.map).remove(key);
                    if (removed != null) {
                        // The tracked size drops by the removed entry's own size, and entryRemoved
                        // is told the entry is gone with no replacement.
                        store.size = store.getSize() - store.sizeOf(key, removed);
                        store.entryRemoved(key, removed, null);
                    }
                    this.weakCache.weakMap.remove(key);
                }
            }
        }
        return cacheResult;
    }

    public final void setSizeLimit(long size) {
        synchronized (lock) {
            LruStore store = (LruStore) this.memory.cache;
            store.maxSize = size;
            // Trimming immediately makes a lowered limit take effect without waiting for the next
            // insert.
            store.trimToSize(size);
        }
    }
}
