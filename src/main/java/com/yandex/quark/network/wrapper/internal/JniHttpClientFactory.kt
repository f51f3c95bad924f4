/*
 * Builds an HttpClientJniBridge for a name: it wraps the factory's HttpClient for that name, and
 * every bridge shares one coroutine scope.
 */
package com.yandex.quark.network.wrapper.internal

import com.yandex.quark.network.HttpClientFactory
import kotlinx.coroutines.CoroutineScope

class JniHttpClientFactory(
    private val clientFactory: HttpClientFactory,
    private val coroutineScope: CoroutineScope,
) {

    fun create(name: String): HttpClientJniBridge {
        return HttpClientJniBridge(clientFactory.createHttpClient(name), coroutineScope)
    }

}
