/*
 * Sends GET, HEAD, OPTIONS and POST requests through OkHttp as suspend calls and turns every
 * outcome into an HttpResponse. Each method funnels into execute, passing a callback that sets the
 * HTTP method and, for POST, the body. execute resolves the timeout, builds and logs the request,
 * awaits the response, and maps a timeout or IOException to an error code instead of throwing.
 * okHttpClient, logger and logConfig are read with !!, so all three must be assigned before the
 * first request. setTimeout may be called at any time and affects only requests started
 * afterwards.
 */
package unnamed

import com.yandex.quark.network.HttpClient
import com.yandex.quark.network.HttpErrorCode
import com.yandex.quark.network.HttpResponse

import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext
import kotlin.text.Charsets

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

class OkHttpNetworkClient : HttpClient {
    @JvmField
    var okHttpClient: OkHttpClient? = null

    @JvmField
    var logger: NetworkClientLogger? = null
    @JvmField
    var logConfig: NetworkErrorLogConfig? = null

    @JvmField
    var tag: String? = null

    /**
     * Fallback timeout in milliseconds, used when neither setTimeout nor the request options
     * supply one; 0 disables the coroutine-level timeout.
     */
    @JvmField
    var timeoutMillis = 0L
    /**
     * Volatile because setTimeout can write it from one thread while requests read it on others;
     * execute copies it once per request.
     */
    @Volatile
    @JvmField
    var timeoutSetting: TimeoutSetting? = null

    /**
     * Overloads without options delegate with a default RequestOptions.
     */
    suspend fun get(
        logString: String,
        url: URL,
        headers: Map<String, String>
    ): HttpResponse = get(logString, url, headers, RequestOptions())

    suspend fun head(
        logString: String,
        url: URL,
        headers: Map<String, String>
    ): HttpResponse = head(logString, url, headers, RequestOptions())

    suspend fun options(
        logString: String,
        url: URL,
        headers: Map<String, String>
    ): HttpResponse = options(logString, url, headers, RequestOptions())

    /**
     * A null body is sent as an empty array, so the request still carries a body of 0 bytes.
     */
    suspend fun post(
        logString: String,
        url: URL,
        body: ByteArray?,
        headers: Map<String, String>
    ): HttpResponse = post(logString, url, body ?: ByteArray(0), headers, RequestOptions())

    fun setTimeout(millis: Int) {
        logger!!.debug("DefaultHttpClient", "[${tag}] setTimeout(${millis} ms)")
        timeoutSetting = TimeoutValue(millis.toLong())
    }

    suspend fun execute(
        method: String,
        logString: String,
        url: URL,
        headers: Map<String, String>,
        options: RequestOptions,
        bodySize: Int? = null,
        callback: Function1<Request.Builder, Unit> = { it.get() }
    ): HttpResponse {
        val maxTimeout = options.connectionTimeout
        if (maxTimeout is TimeoutValue) {
            maxTimeout.millis.compareTo(Int.MAX_VALUE.toLong())
        }
        val lowLevelTimeout = options.timeout
        val localTimeoutSetting = timeoutSetting
        var effectiveTimeout = timeoutMillis
        // Resolution order, for example: timeoutMillis 0, then setTimeout(5000) gives 5000, then
        // an options timeout of TimeoutValue(2000) gives 2000, while NoTimeout in the options
        // keeps 5000.
        when (localTimeoutSetting) {
            NoTimeout, null -> {}
            is TimeoutValue -> effectiveTimeout = localTimeoutSetting.millis
            else -> throw NoWhenBranchMatchedException()
        }
        // The timeout from the request options takes precedence over the client-wide setting.
        when (lowLevelTimeout) {
            NoTimeout -> {}
            is TimeoutValue -> effectiveTimeout = lowLevelTimeout.millis
            else -> throw NoWhenBranchMatchedException()
        }

        val logTag = "DefaultHttpClient"
        val urlString = url.toString()
        // Locale.ROOT keeps the method name's upper-casing independent of the device locale; the
        // prefix looks like "[label] GET".
        val logPrefix = "[$logString] ${method.uppercase(Locale.ROOT)}"
        val logRequest = "$logPrefix request: $urlString${
            if (bodySize != null) " ($bodySize bytes)" else ""
        } headers={${headers.entries.joinToString(", ") { (k, v) -> "$k=$v" }}}"
        logger!!.debug(logTag, logRequest)

        val requestBuilder = Request.Builder()
        val urlBuilder = url.toString().toHttpUrl().newBuilder()
        requestBuilder.url(urlBuilder.build())
        // Stores the options on the request under the RequestOptions class key, so they can be
        // read back from the built Request.
        requestBuilder.tag(RequestOptions::class.java, options)
        // The callback runs after the URL is set and before the headers are added. Because
        // addHeader appends, a repeated header name yields several values rather than replacing
        // one.
        callback.invoke(requestBuilder)
        for (entry in headers.entries) {
            requestBuilder.addHeader(entry.key, entry.value)
        }
        val request = requestBuilder.build()

        try {
            val call = okHttpClient!!.newCall(request)
            // OkHttp's whole-call timeout gets the same value; 0 there means no limit.
            call.timeout().timeout(effectiveTimeout, TimeUnit.MILLISECONDS)
            val responseDataWithBody = if (effectiveTimeout > 0L) {
                // Don't wait for a response beyond the request timeout.
                withTimeout(effectiveTimeout) { awaitResponse(call) }
            } else {
                awaitResponse(call)
            }
            val responseData = responseDataWithBody.first
            val responseBody = responseDataWithBody.second
            val logResponse = "$logPrefix response: ${responseData.code} (${
                responseBody.size
            } bytes) headers={${headersToString(responseData.headers)}}"
            logger!!.debug(logTag, logResponse)
            // Any status code that arrives, including 4xx and 5xx, is reported with
            // HttpErrorCode.NONE; only exceptions produce error codes.
            return HttpResponse(
                responseData.code,
                responseBody,
                HttpErrorCode.NONE,
                responseData.message
            )
        } catch (t: TimeoutCancellationException) {
            // Rethrows if the caller's own coroutine was cancelled, so only the expiry of
            // withTimeout becomes a timeout response.
            coroutineContext.ensureActive()
            val e = SocketTimeoutException("HTTP request timed out")
            e.initCause(t)
            logError(e, "$logPrefix error: $urlString timed out")
            return HttpResponse(
                0,
                (e.message ?: "").toByteArray(Charsets.UTF_8),
                HttpErrorCode.HTTP_CLIENT_TIMEOUT
            )
        } catch (e: IOException) {
            logError(e, "$logPrefix error: $urlString failed")
            return HttpResponse(
                0,
                (e.message ?: "Unknown error").toByteArray(Charsets.UTF_8),
                when (e) {
                    is InterruptedIOException -> HttpErrorCode.HTTP_CLIENT_TIMEOUT
                    else -> HttpErrorCode.HTTP_UNEXPECTED_ERROR
                }
            )
        }
    }

    /**
     * Both policies record the failure: IGNORE writes a warning with the exception text, while
     * LOG_ERROR writes an error that carries the exception itself.
     */
    fun logError(e: IOException, message: String) {
        val logger = logger!!
        when (logConfig!!.onError) {
            OnErrorType.IGNORE -> logger.warning("DefaultHttpClient", "$message: $e")
            OnErrorType.LOG_ERROR -> logger.error("DefaultHttpClient", message, e)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun get(
        logString: String,
        url: URL,
        headers: Map<String, String>,
        options: RequestOptions
    ): HttpResponse = execute(
        method = "get",
        logString = logString,
        url = url,
        headers = headers,
        options = options
    )

    override suspend fun head(
        logString: String,
        url: URL,
        headers: Map<String, String>,
        options: RequestOptions
    ): HttpResponse = execute(
        method = "head",
        logString = logString,
        url = url,
        headers = headers,
        options = options,
        callback = { it.head() }
    )

    /**
     * OKHTTP needs an explicit method name here; a null body is accepted for OPTIONS.
     */
    override suspend fun options(
        logString: String,
        url: URL,
        headers: Map<String, String>,
        options: RequestOptions
    ): HttpResponse = execute(
        method = "options",
        logString = logString,
        url = url,
        headers = headers,
        options = options,
        callback = {
            it.method(
                "OPTIONS",
                null
            )
        }
    )

    override suspend fun post(
        logString: String,
        url: URL,
        body: ByteArray,
        headers: Map<String, String>,
        options: RequestOptions
    ): HttpResponse {
        val finalBody = body ?: ByteArray(0)
        // The lookup matches the key "Content-Type" exactly, so a header spelled in another case
        // falls back to JSON. A value that toMediaTypeOrNull cannot parse yields a body without a
        // media type.
        val mediaType = headers["Content-Type"]
            ?: "application/json; charset=utf-8"
        Logger8.prepare()
        return execute(
            method = "post",
            logString = logString,
            url = url,
            headers = headers,
            options = options,
            bodySize = finalBody.size,
            callback = {
                it.post(finalBody.toRequestBody(mediaType.toMediaTypeOrNull(), 0, finalBody.size))
            }
        )
    }
}
