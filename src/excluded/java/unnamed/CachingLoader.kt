/*
 * Returns the cached config for a widget, else loads it through the loader and caches only
 * successful results; fetch always skips the cache.
 */
package unnamed

class CachingLoader {
    lateinit var cache: ConfigCache
    lateinit var loader: ConfigLoader

    suspend fun load(widget: String): Result<Config> {
        synchronized(cache) {
            cache.entries[widget]
        }?.let { return Result.success(it) }

        return loader.load(widget).onSuccess { config ->
            synchronized(cache) { cache.entries.put(widget, config) }
        }
    }

    suspend fun fetch(widget: String) = loader.fetch(widget)
}
