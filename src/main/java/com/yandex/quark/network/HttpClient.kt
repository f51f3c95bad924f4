package com.yandex.quark.network

/**
 * A named HTTP client that an [HttpClientFactory] creates.
 */
interface HttpClient
