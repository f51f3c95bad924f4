/*
 * Wraps a NetworkFetcher and builds a NetworkResponse that pairs a freshly fetched source with an
 * optional response cache for the request. execute() takes the request from cachePolicy's source,
 * or null when no policy is set, and passes it to createResponse. A cache is built only when
 * cacheEnabled is false and a request exists: a SimpleCache over cacheStorage when cacheConfig is
 * unset, otherwise a DiskCache wired from the config's storage, journal and write-only/read-only
 * flags. The response then carries the storage, fetched source, formatter and listener, plus a
 * CachedStream over the request and cache when both exist.
 */
package unnamed;

public final class CachingFetcher implements NetworkFetcher {
    public CacheConfig cacheConfig;
    public CacheStorage cacheStorage;
    public NetworkFetcher networkFetcher;
    public CookieStore cookieStore;
    public boolean cacheEnabled;
    public CachePolicy cachePolicy;
    public TagDispatcher responseListener;

    @Override
    public final DataSource3 execute() {
        CachePolicy cachePolicy = this.cachePolicy;
        return createResponse(cachePolicy != null ? cachePolicy.getSource() : null);
    }

    public final NetworkResponse createResponse(DataSource3 request) {
        Eviction eviction;
        ResponseCache responseCache;
        CacheStorage cacheStorage = this.cacheStorage;
        // Throws NullPointerException up front when cacheStorage is unset, before any cache is
        // built or any fetch runs.
        cacheStorage.getClass();
        // A true cacheEnabled or a null request skips caching entirely; only false together with a
        // request reaches the cache setup below.
        if (this.cacheEnabled || request == null) {
            responseCache = null;
        } else {
            CacheConfig config = this.cacheConfig;
            if (config == null) {
                // Without a config the cache is a SimpleCache sized 5242880, that is 5 * 1024 *
                // 1024, over the shared cacheStorage.
                responseCache = new SimpleCache(cacheStorage, 5242880L);
            } else {
                CacheStorage storage = (CacheStorage)config.storage;
                Journal journal = (Journal)config.journal;
                boolean maxEntries = config.writeOnly;
                boolean maxEntrySize = config.readOnly;
                eviction = new Eviction((byte)10);
                eviction.config = config;
                Logger8.trace();
                DiskCache diskCache = new DiskCache();
                responseCache = diskCache;
                diskCache.storage = storage;
                diskCache.journal = journal;
                diskCache.writeOnly = maxEntries;
                diskCache.readOnly = maxEntrySize;
                diskCache.eviction = eviction;
                // Each new DiskCache gets its own buffer of 512 * 1024 = 524288 bytes.
                diskCache.buffer = new byte[512 * 1024];
                Logger8.trace();
            }
        }
        // The wrapped fetcher runs on every call, whether or not a cache was built.
        DataSource3 execute = this.networkFetcher.execute();
        CookieStore cookieStore = this.cookieStore;
        TagDispatcher responseListener = this.responseListener;
        NetworkResponse networkResponse = new NetworkResponse();
        networkResponse.storage = cacheStorage;
        networkResponse.source = execute;
        // Without a cookieStore, Formatter2.DEFAULT serves as the formatter.
        networkResponse.formatter = cookieStore == null ? Formatter2.DEFAULT : cookieStore;
        if (request != null) {
            networkResponse.request = request;
            if (responseCache != null) {
                networkResponse.cachedStream = new CachedStream(request, responseCache);
            } else {
                networkResponse.cachedStream = null;
            }
            // Only a DiskCache is exposed directly; a SimpleCache leaves diskCache null and is
            // reached only through cachedStream.
            networkResponse.diskCache = responseCache instanceof DiskCache ? (DiskCache) responseCache : null;
        } else {
            // A null request is replaced by Placeholders.EMPTY, and both cache fields stay null.
            networkResponse.request = Placeholders.EMPTY;
            networkResponse.cachedStream = null;
            networkResponse.diskCache = null;
        }
        networkResponse.listener = responseListener;
        Logger8.trace();
        return networkResponse;
    }
}
