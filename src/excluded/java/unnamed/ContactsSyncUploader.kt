/*
 * Uploads one chunk of a contacts sync request with bounded retries, reports each stage to an
 * analytics queue, and on disposal releases the HTTP client's threads, connections and cache.
 * uploadChunk runs the request up to four times and turns each response into a success or one of
 * four upload errors. It retries only transport failures and HTTP errors outside 400–499, with a
 * backoff that doubles from 500 ms up to a 2000 ms cap. The logger, analytics and httpClientLazy
 * fields are unwrapped with !! when used, so they must be assigned before uploadChunk or dispose
 * is called.
 */
package unnamed

import com.yandex.quark.utils.Disposable
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import okhttp3.OkHttpClient

/* Upload logic for ContactsSyncClient. */
class ContactsSyncUploader : Disposable {
    var logger: AppLogger? = null
    var analytics: RealtimeEventQueue? = null
    var retryState: RequestFlags? = null
    var httpClientLazy: Lazy<OkHttpClient>? = null

    /**
     * Upload a single chunk with retry (up to 4 attempts, exponential backoff).
     */
    suspend fun uploadChunk(
        request: Request2,
        chunkNumber: Int,
        totalChunks: Int
    ): TokenSubscription<Unit, UploadError> {
        // Unwrapped once so the same sink receives the Started, AttemptFailed and final Succeeded
        // or Failed events.
        val analyticsSink = analytics!!
        analyticsSink.enqueue(
            CoreErrorEvent(
                name = "Calls.ContactsSync.Upload.Started",
                data = mapOf(
                    "chunk_number" to chunkNumber.toLong(),
                    "total_chunks" to totalChunks.toLong()
                ),
                shouldDisplay = true,
            )
        )
        val maxAttempts = 4
        val maxBackoff = 2000L
        // The delays between attempts are 500, 1000 and 2000 ms, and none follows the fourth
        // attempt, so a chunk that fails every time waits 3.5 s in total.
        var backoff: Long = 500L
        var lastFailure: TokenFailure<Unit, UploadError>? = null
        var result: TokenSubscription<Unit, UploadError>? = null
        for (attempt in 0 until maxAttempts) {
            ContactsSyncTrace.mark()
            // runInterruptible lets coroutine cancellation interrupt the blocking executeRequest
            // call.
            val response = runInterruptible { executeRequest(request) }
            // use closes the HTTP response on every exit from its lambda, including the early
            // return@use branches.
            val attemptResult: TokenSubscription<Unit, UploadError> = when (response) {
                is TokenFailure -> TokenFailure(
                    UploadRequestFailed("Failed to call upload request: ${response.a.message}")
                )
                is TokenSuccess -> response.a.use { httpResponse ->
                    if (!httpResponse.isSuccessful) {
                        val httpError = UploadHttpError(httpResponse.message)
                        // The status code is kept so the retry check below can tell 4xx from other
                        // failures and the AttemptFailed event can report it.
                        httpError.code = httpResponse.code
                        ContactsSyncTrace.mark()
                        return@use TokenFailure(httpError)
                    }
                    val respondStatusResponse = try {
                        // A missing body falls back to a new BodyBuffer, and an IOException while
                        // decoding becomes UploadUnexpectedResponse, which is not retried.
                        UploadResponse.ADAPTER.decode(httpResponse.body?.source() ?: BodyBuffer())
                    } catch (e: IOException) {
                        return@use TokenFailure(
                            UploadUnexpectedResponse("Unexpected upload response body: ${e.message}")
                        )
                    }
                    // Only the status "ok" counts as success; "fail_key_old" maps to UploadKeyOld
                    // and any other status to UploadUnexpectedResponse.
                    when (val status = respondStatusResponse.status) {
                        "ok" -> ResultCallback4.successUnit()
                        "fail_key_old" -> TokenFailure(UploadKeyOld)
                        else -> TokenFailure(UploadUnexpectedResponse("Unexpected upload response status: $status"))
                    }
                }
            }
            when (attemptResult) {
                is TokenSuccess -> {
                    result = attemptResult
                    break
                }
                is TokenFailure -> {
                    // Errors that are not retried store the result and break, skipping the
                    // logging, event and backoff below; for example, an HTTP 404 ends the loop
                    // while a 503 falls through to another try.
                    val error = attemptResult.a
                    // Only request failures and non-4xx HTTP errors are retried
                    when (error) {
                        is UploadRequestFailed -> Unit
                        is UploadHttpError -> if (error.code in 400..499) {
                            result = attemptResult
                            break
                        }
                        is UploadUnexpectedResponse, UploadKeyOld -> {
                            result = attemptResult
                            break
                        }
                    }
                    logger!!.log("ContactsSyncClient", "upload try $attempt: ${error.message}")
                    val code: Long? = if (error is UploadHttpError) error.code.toLong() else null
                    val properties = buildMap<String, Any?> {
                        put("chunk_number", chunkNumber.toLong())
                        put("total_chunks", totalChunks.toLong())
                        put("attempt", attempt.toLong())
                        put("message", error.message)
                        if (code != null) {
                            put("code", code)
                        }
                    }
                    analyticsSink.enqueue(
                        CoreErrorEvent(
                            name = "Calls.ContactsSync.Upload.AttemptFailed",
                            data = properties,
                            shouldDisplay = false,
                        )
                    )
                    // Kept so that when all four attempts fail, the last error becomes the
                    // returned result.
                    lastFailure = attemptResult
                    if (attempt < maxAttempts - 1) {
                        delay(backoff)
                        backoff = minOf(backoff * 2, maxBackoff)
                    }
                }
            }
        }
        // result is set whenever the loop breaks, and every iteration that doesn't break sets
        // lastFailure, so one of them is non-null after the four attempts.
        val finalResult = result ?: checkNotNull(lastFailure) { "Last result is null" }
        if (finalResult is TokenSuccess) {
            analyticsSink.enqueue(
                CoreErrorEvent(
                    name = "Calls.ContactsSync.Upload.Succeeded",
                    data = mapOf(
                        "chunk_number" to chunkNumber.toLong(),
                        "total_chunks" to totalChunks.toLong()
                    ),
                    shouldDisplay = false,
                )
            )
        }
        if (finalResult is TokenFailure) {
            analyticsSink.enqueue(
                CoreErrorEvent(
                    name = "Calls.ContactsSync.Upload.Failed",
                    data = mapOf(
                        "chunk_number" to chunkNumber.toLong(),
                        "total_chunks" to totalChunks.toLong(),
                        "message" to finalResult.a.message
                    ),
                    shouldDisplay = true,
                )
            )
        }
        return finalResult
    }

    override fun dispose() {
        // Reading value initializes the lazy client even if no upload ever created it.
        val client = httpClientLazy!!.value
        // Shutting down the dispatcher's executor stops it accepting new calls; evictAll then
        // closes pooled connections, and the cache is closed when one is configured.
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
        client.cache?.close()
    }
}
