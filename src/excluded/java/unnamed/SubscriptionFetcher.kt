/*
 * Loads a subscription: an API client is obtained on the IO dispatcher, a JSON request to the
 * subscription endpoint is executed with a response hook bound to this fetcher, and the outcome
 * becomes a loaded or failure result. serviceLocator must be set before the call.
 */
package unnamed

import com.yandex.alice.alicepro.api.AliceProSubscriptionResponse

class SubscriptionFetcher {
    @JvmField
    var serviceLocator: ServiceLocator? = null

    @JvmField
    var authProvider: AuthProvider? = null

    @JvmField
    var clock: ClockProvider? = null

    suspend fun fetchSubscription(): Any {
        val client = Coroutines.withContext(AppDispatchers.io, ClientLoadTask(this, null, 1.toByte())) as ApiClient
        val builder = RequestBuilder()
        builder.url(serviceLocator!!.urlFor(AliceEndpoints.SUBSCRIPTION))
        builder.headers.add("Content-Type", "application/json")
        val request = builder.build()
        val hook = ResponseHook(3.toByte())
        hook.fetcher = this
        Logger6.publish()
        val result = client.execute(request, BodyParser(1.toByte()), hook)
        // Any error yields a SubscriptionFailure carrying it; otherwise the result is cast to the
        // subscription response.
        val error = Results.errorOf(result)
        if (error == null) {
            val response = result as AliceProSubscriptionResponse
            return SubscriptionLoaded(response)
        }
        val failure = SubscriptionFailure()
        failure.error = error
        Logger6.publish()
        return failure
    }
}
