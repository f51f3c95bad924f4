package com.yandex.suggest

import com.yandex.suggest.network.internal.TrafficStatsTag
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import unnamed.CookieStore
import unnamed.InterceptorChain
import unnamed.Logger
import unnamed.NetworkStackConfig
import unnamed.NetworkStackType
import unnamed.RequestBuilder3
import unnamed.RequestFlags
import unnamed.RequestInterceptor
import unnamed.ResponseData

/**
 * Holds two lazily built OkHttpClient instances that share one cookie store and differ in the
 * resume flag. Each client is built on the first access to its Lazy. On the CHROMIUM stack the
 * builder comes from the base client with Chromium transport turned on. Any other stack uses a
 * builder with 30000 ms connect and read timeouts and an interceptor that wraps every call in a
 * traffic-stats tag.
 */
class SsdkOkHttpClientHolder(
    private val baseClient: RequestBuilder3
) {
    /**
     * The same instance is set as the cookie jar on both clients.
     */
    private val cookieJar = CookieStore()
    val primaryClient: Lazy<OkHttpClient>

    val secondaryClient: Lazy<OkHttpClient>

    init {
        val createPrimaryClient = { createOkHttpClient(false) }
        Logger.trace()
        // Kotlin's default lazy is synchronized, so concurrent first accesses build the client
        // only once.
        primaryClient = lazy(createPrimaryClient)
        val createSecondaryClient = { createOkHttpClient(true) }
        Logger.trace()
        secondaryClient = lazy(createSecondaryClient)
    }

    private fun createOkHttpClient(withResume: Boolean): OkHttpClient {
        return if (NetworkStackConfig.currentType() == NetworkStackType.CHROMIUM) {
            val builder = baseClient.createHttpClient(true, true).b()
            // withResume only affects this branch; the non-Chromium builder ignores it.
            builder.resumeEnabled = withResume
            builder.useChromiumTransport = true
            builder.cookieJar = cookieJar
            OkHttpClient(builder)
        } else {
            val builder = RequestFlags()
            builder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
            builder.readTimeout(30000L, TimeUnit.MILLISECONDS)
            builder.addInterceptor(object : RequestInterceptor {
                override fun intercept(chain: InterceptorChain): ResponseData {
                    // use closes the tag when proceed returns or throws.
                    TrafficStatsTag(5439571).use { ignored ->
                        return chain.proceed(chain.request())
                    }
                }
            })
            builder.cookieJar = cookieJar
            OkHttpClient(builder)
        }
    }

}
