package unnamed

/**
 * Data source that caches successful results of the delegate by key.
 */
class CachedDataSource : DataSource {

    lateinit var cacheStore: ResponseCache
    lateinit var delegate: ObjectHolder

    /**
     * Gets data from cache or loads from delegate if not cached
     */
    suspend fun getOrLoad(key: String, param: String): Result<SessionInfo> {
        // Entries are looked up and stored by param alone; key is passed only to the delegate.
        val cache = cacheStore.entries
        val cached = cache[param]
        if (cached != null) {
            return Result.success(cached)
        }

        val result = delegate.requestSession(key, param)
        // Only successful results are cached, so a failure is retried on the next call.
        if (result.isSuccess) {
            cache[param] = result.getOrThrow()
        }
        return result
    }

    /**
     * Delegates load request to the underlying data source
     */
    suspend fun load(
        endpoint: String,
        requestData: JsonObjectValue,
        filterModel: RequestFilter,
        extraParam: Boolean,
        options: RequestOptions
    ): Result<Any?> {
        return delegate.fetchRemote(endpoint, requestData, filterModel, extraParam, options)
    }
}
