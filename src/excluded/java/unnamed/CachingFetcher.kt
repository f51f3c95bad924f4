/*
 * Puts a response cache, keyed by request URL, in front of a NetworkClient; all four lateinit
 * fields must be set before the first call. fetch sends non-cacheable requests straight to the
 * network. Otherwise it reads the cache on the io dispatcher and returns an unexpired entry at
 * once. When an entry has no valid copy, fetch goes through retryer to conditionalFetch.
 * conditionalFetch turns the cached validators into conditional headers and rebuilds a 304 reply
 * from the cached body. It then stores any response that has a body.
 */
package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CachingFetcher : HttpFetcher {
    lateinit var network: NetworkClient
    lateinit var cacheStore: ResponseCache
    lateinit var scope: CoroutineScope
    lateinit var retryer: Retryer

    override suspend fun fetch(request: FetchRequest, params: FetchParams): FetchResult {
        if (!request.cacheable) {
            return network.execute(request, params)
        }

        val requestKey = request.url
        val cached = withContext(CoroutineContexts.create(AppDispatchers.io)) { cacheStore.get(requestKey) }

        if (cached != null) {
            val currentTimeMillis = System.currentTimeMillis()
            // An entry whose expiresAt equals the current time still counts as valid.
            if (cached.expiresAt >= currentTimeMillis) {
                val currentTimeMillis2 = System.currentTimeMillis()
                if (cached.refreshAt < currentTimeMillis2) {
                    // Still valid but due for a refresh: serve the cached copy and revalidate in the background
                    scope.launch { conditionalFetch(request, FetchParams(), cached) }
                }
                // A cache hit is always reported as code 200, whatever the stored response's code
                // was.
                return FetchSuccess(HttpResponse(200, cached.body, cached.fromCache, false))
            }
        }
        // Reached when nothing is cached or the entry has expired; an expired entry is still
        // passed on so its validators can make the request conditional.
        return retryer.retry(request.url, { it }, { conditionalFetch(request, params, cached) })
    }

    suspend fun conditionalFetch(request: FetchRequest, params: FetchParams, cached: CacheEntry?): FetchResult {
        // Validators of the cached entry become conditional request headers
        val conditionalHeaders: Map<String, String> = if (cached == null) {
            Collections.emptyMap()
        } else {
            val headers = HashMap<String, String>()
            val etag = cached.etag
            if (etag != null) {
                headers.put("If-None-Match", etag)
            }

            val lastModified = cached.lastModified
            // A lastModified of 0 or less means no date is known, so no If-Modified-Since header
            // is added.
            if (lastModified > 0L) {
                // HTTP dates are written in GMT with US month and day names. For example,
                // lastModified 0 would give "Thu, 01 Jan 1970 00:00:00 GMT", but that value is
                // skipped above.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                format.setTimeZone(TimeZone.getTimeZone("GMT"))
                headers.put("If-Modified-Since", format.format(Date(lastModified)))
            }

            headers
        }

        // On a duplicate key the right-hand map wins, so the caller's own headers override the
        // generated conditional ones.
        val merged = conditionalHeaders + request.headers
        val conditionalRequest = FetchRequest(
            request.url,
            request.method,
            request.body,
            merged,
            request.timeoutMillis,
            request.tag,
            request.cacheable
        )
        val result = network.execute(conditionalRequest, params)
        // Failed results are returned as they are and never touch the cache.
        if (result !is FetchSuccess) {
            return result
        }

        var response = result.value as HttpResponse
        val code = response.code
        // A 304 with no cached entry is passed on unchanged. With an entry, the reply gets the
        // cached body, is marked as from cache, and has its headers merged with the entry's.
        if (code == 304 && cached != null) {
            response = HttpResponse(
                code,
                cached.body,
                true,
                response.fromNetwork,
                CacheHeaders.merge(response.headers ?: emptyList(), cached)
            )
        }

        if (response.body != null) {
            val entry = CacheHeaders.toCacheEntry(response)
            // toCacheEntry may return null, and then nothing is stored.
            if (entry != null) {
                withContext(CoroutineContexts.create(AppDispatchers.io)) { cacheStore.put(request.url, entry) }
            }
        }

        return FetchSuccess(response)
    }

    /**
     * Keys are request URLs in this class, so callers pass the URL to drop.
     */
    override suspend fun clearCache(key: String) {
        withContext(CoroutineContexts.create(AppDispatchers.io)) { cacheStore.remove(key) }
    }
}
