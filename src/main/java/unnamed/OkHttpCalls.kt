@file:JvmName("OkHttpCalls")

package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Response

/**
 * Enqueues [call] and suspends until it answers: gives the response and its whole body read (an
 * empty array when there is none). A failed call resumes with its IOException; cancelling the
 * coroutine cancels the call.
 */
suspend fun awaitResponse(call: Call): Pair<Response, ByteArray> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    response.use { it.body?.bytes() ?: ByteArray(0) }
                } catch (e: IOException) {
                    continuation.resumeWithException(e)
                    return
                }
                continuation.resume(response to body)
            }
        })
    }

/** Headers as OkHttpNetworkClient logs them, like its request headers: "name=value, name=value". */
fun headersToString(headers: Headers): String =
    headers.joinToString(", ") { (name, value) -> "$name=$value" }
