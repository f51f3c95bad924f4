/*
 * Keeps one CacheEntry3 per cache key string and replaces that entry's items from a request
 * config, then refreshes it. bind creates the entry if it is absent; update changes only an
 * existing entry. Both methods lock on the entries map, so lookup, insertion and refresh cannot
 * interleave across threads. entries must be set before either call.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class EntryRegistry {
    public LinkedHashMap entries;

    public final CacheEntry3 bind(RequestConfig2 requestConfig2, CacheKey6 cacheKey6) {
        synchronized (entries) {
            String name = cacheKey6.key;
            CacheEntry3 cacheEntry3 = (CacheEntry3) entries.get(name);
            if (cacheEntry3 == null) {
                cacheEntry3 = new CacheEntry3();
                entries.put(name, cacheEntry3);
            }
            // A null config, or a config whose items are null, stores EmptyList, so the entry
            // never gets a null item list.
            List list = EmptyList.INSTANCE;
            if (requestConfig2 != null) {
                List list2 = requestConfig2.items;
                if (list2 != null) {
                    list = list2;
                }
            }
            cacheEntry3.items = list;
            cacheEntry3.refresh();

            return cacheEntry3;
        }
    }

    public final CacheEntry3 update(RequestConfig2 requestConfig2, CacheKey6 cacheKey6) {
        synchronized (entries) {
            CacheEntry3 cacheEntry3 = (CacheEntry3) entries.get(cacheKey6.key);
            if (cacheEntry3 != null) {
                List list = EmptyList.INSTANCE;
                if (requestConfig2 != null) {
                    List list2 = requestConfig2.items;
                    if (list2 != null) {
                        list = list2;
                    }
                }
                cacheEntry3.items = list;
                cacheEntry3.refresh();
            }
            // Returns null when no entry exists for the key, and nothing is created.
            return cacheEntry3;
        }
    }
}
