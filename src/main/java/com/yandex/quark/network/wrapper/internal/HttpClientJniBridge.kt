/*
 * Turns suspending HttpClient requests into callback calls for Java or native callers. The four
 * request methods all go through executeAsync: it converts the millisecond timeouts into
 * RequestOptions, starts the client call in the shared scope and returns a CancellableHandle. When
 * that call finishes, its outcome goes to the HttpRequestCallback: cancellation, a failure mapped
 * to an HttpErrorCode value, or the response.
 */
package com.yandex.quark.network.wrapper.internal

import com.yandex.quark.network.HttpClient
import com.yandex.quark.network.HttpErrorCode
import com.yandex.quark.network.HttpResponse
import java.io.IOException
import java.io.InterruptedIOException
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import unnamed.NoTimeout
import unnamed.RequestOptions
import unnamed.TimeoutSetting
import unnamed.TimeoutValue

class HttpClientJniBridge(
    private val client: HttpClient,
    private val scope: CoroutineScope,
) {

    /**
     * JvmOverloads lets Java callers leave out both timeouts. The default -1 becomes NoTimeout, so
     * timeoutMs = 5000 with connectionTimeoutMs left out gives TimeoutValue(5000) and NoTimeout.
     */
    @JvmOverloads
    fun get(
        name: String,
        url: URL,
        headers: Map<String, String>,
        callback: HttpRequestCallback,
        timeoutMs: Long = -1L,
        connectionTimeoutMs: Long = -1L
    ): CancellableHandle = executeAsync(callback, timeoutMs, connectionTimeoutMs) {
        client.get(name, url, headers, it)
    }

    @JvmOverloads
    fun head(
        name: String,
        url: URL,
        headers: Map<String, String>,
        callback: HttpRequestCallback,
        timeoutMs: Long = -1L,
        connectionTimeoutMs: Long = -1L
    ): CancellableHandle = executeAsync(callback, timeoutMs, connectionTimeoutMs) {
        client.head(name, url, headers, it)
    }

    @JvmOverloads
    fun options(
        name: String,
        url: URL,
        headers: Map<String, String>,
        callback: HttpRequestCallback,
        timeoutMs: Long = -1L,
        connectionTimeoutMs: Long = -1L
    ): CancellableHandle = executeAsync(callback, timeoutMs, connectionTimeoutMs) {
        client.options(name, url, headers, it)
    }

    @JvmOverloads
    fun post(
        name: String,
        url: URL,
        body: ByteArray,
        headers: Map<String, String>,
        callback: HttpRequestCallback,
        timeoutMs: Long = -1L,
        connectionTimeoutMs: Long = -1L
    ): CancellableHandle = executeAsync(callback, timeoutMs, connectionTimeoutMs) {
        client.post(name, url, body, headers, it)
    }

    private fun executeAsync(
        responseCallback: HttpRequestCallback,
        timeoutMs: Long,
        connectionTimeoutMs: Long,
        block: suspend (requestSettings: RequestOptions) -> HttpResponse
    ): CancellableHandle {
        val requestSettings = RequestOptions(
            timeoutMs.toHttpTimeout(),
            connectionTimeoutMs.toHttpTimeout()
        )
        // async keeps the HttpResponse so the completion handler can read it. The request runs
        // inside the shared scope, so cancelling that scope also stops requests still in flight.
        return scope.async { block(requestSettings) }
            .also { deferred ->
                deferred.invokeOnCompletion { e ->
                    when {
                        // This check comes before the general failure branch because a cancelled
                        // request also arrives here with a non-null cause.
                        e is CancellationException -> responseCallback.onCancelled()
                        e != null -> responseCallback.onFailed(mapError(e))
                        else -> try {
                            // getCompleted does not throw here, because the deferred finished
                            // without a cause. If onCompleted itself throws, the catch reports
                            // that as a failure.
                            responseCallback.onCompleted(deferred.getCompleted())
                        } catch (e: Exception) {
                            responseCallback.onFailed(mapError(e))
                        }
                    }
                }
            }
            .let { CancellableHandle(it) }
    }

    /**
     * Exposes only cancellation of the request's Job. Cancelling a request that is still running
     * leads the handler to call onCancelled.
     */
    class CancellableHandle(private val job: Job) {
        fun cancel() {
            job.cancel(null)
        }
    }

    /**
     * InterruptedIOException must be tested before IOException because it is a subclass; otherwise
     * socket timeouts would map to the unexpected-error code.
     */
    private fun mapError(throwable: Throwable) = when (throwable) {
        is InterruptedIOException -> HttpErrorCode.HTTP_CLIENT_TIMEOUT.code
        is IOException -> HttpErrorCode.HTTP_UNEXPECTED_ERROR.code
        is CancellationException -> HttpErrorCode.HTTP_CLIENT_TERMINATED.code
        else -> HttpErrorCode.HTTP_UNEXPECTED_ERROR.code
    }

}

// A negative value means no timeout.
private fun Long.toHttpTimeout(): TimeoutSetting = if (this < 0L) NoTimeout else TimeoutValue(this)
