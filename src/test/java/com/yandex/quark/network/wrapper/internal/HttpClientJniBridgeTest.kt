/*
 * Tests the bridge that JniHttpClientFactory builds over an HttpClient. Each bridge call runs the
 * client's matching suspend method on the given coroutine scope and reports a response, an error
 * code or a cancellation to the callback. The tests check that the post timeout reaches the client
 * inside the request options. They also check that InterruptedIOException maps to the client
 * timeout code and any other IOException to the unexpected error code, and that cancelling the
 * returned handle reports cancelled.
 */
package com.yandex.quark.network.wrapper.internal

import com.yandex.quark.network.HttpClient
import com.yandex.quark.network.HttpClientFactory
import com.yandex.quark.network.HttpErrorCode
import com.yandex.quark.network.HttpResponse
import java.io.IOException
import java.io.InterruptedIOException
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.NoTimeout
import unnamed.RequestOptions
import unnamed.TimeoutValue

class HttpClientJniBridgeTest {
    private val url = URL("http://localhost/")
    /**
     * With a SupervisorJob, a child coroutine that fails does not cancel the scope or the other
     * requests started on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Answers each call from [answer] and keeps the options it was given. */
    private class ScriptedClient(val answer: suspend () -> HttpResponse) : HttpClient {
        // Set on each call so a test can check which HTTP method and options reached the client;
        // only the last call is kept.
        var seen: RequestOptions? = null
        var method: String? = null

        private suspend fun call(method: String, options: RequestOptions): HttpResponse {
            this.method = method
            seen = options
            return answer()
        }

        override suspend fun get(name: String, url: URL, headers: Map<String, String>, options: RequestOptions) = call("GET", options)
        override suspend fun head(name: String, url: URL, headers: Map<String, String>, options: RequestOptions) = call("HEAD", options)
        override suspend fun options(name: String, url: URL, headers: Map<String, String>, options: RequestOptions) = call("OPTIONS", options)
        override suspend fun post(name: String, url: URL, body: ByteArray, headers: Map<String, String>, options: RequestOptions) = call("POST", options)
    }

    /**
     * Turns each callback into a value in one future: the response, the Int error code or the
     * string "cancelled", so a test can assert on whichever one arrived.
     */
    private class Outcome : HttpRequestCallback {
        val result = CompletableFuture<Any>()
        override fun onCompleted(response: HttpResponse) { result.complete(response) }
        override fun onFailed(errorCode: Int) { result.complete(errorCode) }
        override fun onCancelled() { result.complete("cancelled") }
        /**
         * A callback that never comes fails the test with a TimeoutException after five seconds
         * instead of hanging it.
         */
        fun await(): Any = result.get(5, TimeUnit.SECONDS)
    }

    /**
     * Every bridge is built through JniHttpClientFactory on the test scope, with a factory that
     * returns the given client for any name.
     */
    private fun bridgeFor(client: HttpClient): HttpClientJniBridge {
        val factory = object : HttpClientFactory {
            override fun createHttpClient(name: String) = client
        }
        return JniHttpClientFactory(factory, scope).create("alice")
    }

    @Test
    fun postHandsTheResponseAndTimeoutsOn() {
        val response = HttpResponse(200, "ok".toByteArray())
        val client = ScriptedClient { response }
        val outcome = Outcome()
        bridgeFor(client).post("alice", url, ByteArray(0), emptyMap(), outcome, 1500L)
        assertEquals(response, outcome.await())
        assertEquals("POST", client.method)
        // The 1500 ms passed to post becomes the first timeout of the options, with NoTimeout in
        // the second slot.
        assertEquals(RequestOptions(TimeoutValue(1500L), NoTimeout), client.seen)
    }

    @Test
    fun transportErrorsMapToTheirCodes() {
        val timedOut = Outcome()
        bridgeFor(ScriptedClient { throw InterruptedIOException() }).get("alice", url, emptyMap(), timedOut)
        assertEquals(HttpErrorCode.HTTP_CLIENT_TIMEOUT.code, timedOut.await())

        val broken = Outcome()
        bridgeFor(ScriptedClient { throw IOException() }).head("alice", url, emptyMap(), broken)
        assertEquals(HttpErrorCode.HTTP_UNEXPECTED_ERROR.code, broken.await())
    }

    @Test
    fun cancelledRequestReportsCancelled() {
        val never = CompletableDeferred<HttpResponse>()
        val outcome = Outcome()
        // The client suspends on a deferred that is never completed, so the request is still
        // running when cancel is called.
        val handle = bridgeFor(ScriptedClient { never.await() }).options("alice", url, emptyMap(), outcome)
        handle.cancel()
        assertEquals("cancelled", outcome.await())
    }
}
