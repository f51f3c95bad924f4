package com.yandex.quark.network

import java.net.URL
import unnamed.RequestOptions

/**
 * A named HTTP client that an [HttpClientFactory] creates. Each call suspends until the response
 * arrives and throws an IOException when the transport fails.
 */
interface HttpClient {
    suspend fun get(name: String, url: URL, headers: Map<String, String>, options: RequestOptions): HttpResponse

    suspend fun head(name: String, url: URL, headers: Map<String, String>, options: RequestOptions): HttpResponse

    suspend fun options(name: String, url: URL, headers: Map<String, String>, options: RequestOptions): HttpResponse

    suspend fun post(
        name: String,
        url: URL,
        body: ByteArray,
        headers: Map<String, String>,
        options: RequestOptions,
    ): HttpResponse
}
