/*
 * Keeps one CachedSession per host. getOrCreate returns the stored entry or builds one from the
 * provider's factory and stores it. clearAll releases every entry and empties the cache. remove
 * drops a single entry by its key and then releases it.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class SessionCache {
    public final ClientConfig provider;
    public final HostCache cache;

    public SessionCache(ClientConfig provider) {
        this.provider = provider;
        cache = new HostCache(this);
    }

    /**
     * The callback receives the session before a new one is stored, so if the callback throws the
     * new session is not cached.
     */
    public final CachedSession getOrCreate(CacheRequest cacheRequest, SessionParams params, ResultCallback callback) {
        String host = cacheRequest.host;
        HostCache cache1 = this.cache;
        if (cache1.containsKey(host)) {
            CachedSession cachedSession = (CachedSession) cache1.get(host);
            if (callback != null) {
                callback.onResult(cachedSession);
                return cachedSession;
            }
            return cachedSession;
        }
        // A new session is built only on a miss; the factory is fetched from the provider on each
        // miss.
        SessionFactory sessionFactory = (SessionFactory) this.provider.get();
        String host2 = cacheRequest.host;
        cacheRequest.source.getClass();
        CachedSession cachedSession2 = new CachedSession(sessionFactory, params, host2);
        if (callback != null) {
            callback.onResult(cachedSession2);
        }
        cache1.put(host, cachedSession2);
        return cachedSession2;
    }

    /**
     * Every session is released before the map is cleared, so nothing stays in the cache after
     * release.
     */
    public final void clearAll() {
        LinkedHashMap map = this.cache;
        for (CachedSession session : (Collection<CachedSession>) map.values()) {
            session.release();
        }
        map.clear();
    }

    /**
     * Removes by the session's own key; the callback then gets null, and the session is released
     * even if no entry matched.
     */
    public final void remove(CachedSession route, ResultCallback callback) {
        this.cache.remove(route.key);
        if (callback != null) {
            callback.onResult(null);
        }
        route.release();
    }
}
