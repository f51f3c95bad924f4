/*
 * Starts a fetch of the request, picking a cache-first or network-first policy from fromCache and
 * passing the subscriber.
 */
package unnamed

class FetchPolicyLambda(
    val host: FetchHost,
    val fromCache: Boolean,
    val request: FetchRequest,
    val incognito: Boolean,
    val payload: FetchSubscriber
) {
    suspend operator fun invoke() {
        val isEnabled =
            host.flags.isEnabled(QuarkUtils.soundlessOknyxFlag)
        val newBuilder = if (fromCache) {
            CacheFirstPolicy
        } else {
            NetworkFirstPolicy
        }
        val fetcher = host.fetcher()
        // Recording happens only when the soundless flag is off and the fetch is not incognito.
        val shouldRecord = !isEnabled && !incognito
        fetcher.fetch(
            request,
            FetchParams(
                null,
                payload,
                shouldRecord,
                newBuilder
            )
        )
    }
}
