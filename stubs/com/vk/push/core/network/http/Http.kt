// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): HTTP requests to the push server, on OkHttp (served).
package com.vk.push.core.network.http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

sealed class HttpRequest(val url: String) {
    class Get(url: String) : HttpRequest(url)

    class Post(url: String, val body: String) : HttpRequest(url)
}

class HttpResponse(val code: Int, val message: String?, val body: String) {
    val isSuccessful: Boolean get() = code in 200..299
}

open class HttpClient(private val client: OkHttpClient = OkHttpClient()) {
    open fun executeRequest(request: HttpRequest): Result<HttpResponse> = runCatching {
        val builder = Request.Builder().url(request.url)
        if (request is HttpRequest.Post) {
            builder.post(request.body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        client.newCall(builder.build()).execute().use { HttpResponse(it.code, it.message, it.body?.string() ?: "") }
    }
}
