package com.yandex.quark.network

interface HttpClientFactory {

    /**
     * An empty companion still lets extensions be declared and called as
     * HttpClientFactory.name(...).
     */
    companion object

    /**
     * Creates an [HttpClient].
     *
     * @return The created [HttpClient]
     */
    fun createHttpClient(name: String): HttpClient
}
