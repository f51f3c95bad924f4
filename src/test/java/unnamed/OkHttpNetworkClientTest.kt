/*
 * Tests the OkHttp-based network client with no real network: an interceptor that never calls
 * proceed answers each request from a test lambda. This lets a test inspect the request the client
 * built and return a response, or throw, directly. A logger that records lines prefixed D, W or E
 * lets the tests check what the client logs. The tests cover a POST with a body and headers, a
 * request sent with no timeout setting, and a call whose IOException turns into an error response
 * instead of propagating.
 */
package unnamed

import com.yandex.quark.network.HttpErrorCode
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class OkHttpNetworkClientTest {
    /**
     * Collects every logged message behind its level letter; the tests read the last entry.
     */
    private val lines = ArrayList<String>()

    private fun client(answer: (Request) -> Response): OkHttpNetworkClient {
        val client = OkHttpNetworkClient()
        // The interceptor returns answer's response without calling proceed, so no connection is
        // made; an exception thrown by answer surfaces as a failure of the call.
        client.okHttpClient = OkHttpClient.Builder().addInterceptor { answer(it.request()) }.build()
        client.logger = object : NetworkClientLogger {
            override fun debug(tag: String, message: String) { lines.add("D $message") }
            override fun warning(tag: String, message: String) { lines.add("W $message") }
            override fun error(tag: String, message: String, error: Throwable) { lines.add("E $message") }
        }
        // With this setting a failed call is logged through error(), which the last test relies on
        // when it expects an E line.
        client.logConfig = NetworkErrorLogConfig().apply { onError = OnErrorType.LOG_ERROR }
        client.tag = "test"
        // Each client starts with NoTimeout; one test clears it to null.
        client.timeoutSetting = NoTimeout
        return client
    }

    @Test
    fun postSendsBodyAndHeadersAndReturnsTheResponse() = runBlocking {
        var sent: Request? = null
        var sentBody: String? = null
        val client = client { request ->
            sent = request
            // A request body can only be read by writing it to a sink, so it is drained into an
            // okio Buffer and decoded as UTF-8.
            sentBody = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(201).message("Created")
                .header("X-Id", "7").body("done".toResponseBody()).build()
        }

        // The arguments are a log label, the URL, the raw body bytes and extra headers; the label
        // shows up in brackets in the log line.
        val response = client.post("log", URL("http://example.test/path"), "{}".toByteArray(), mapOf("A" to "b"))

        assertEquals("POST", sent!!.method)
        assertEquals("b", sent!!.header("A"))
        assertEquals("{}", sentBody)
        // The client labels the byte body as UTF-8 JSON.
        assertEquals("application/json; charset=utf-8", sent!!.body!!.contentType().toString())
        assertEquals(201, response.responseCode)
        assertEquals("Created", response.responseStatus)
        assertArrayEquals("done".toByteArray(), response.body)
        // A 201 counts as success, so no error code is set.
        assertEquals(HttpErrorCode.NONE, response.errorCode)
        // The debug line gives the status, the body size (4 bytes for "done") and the response
        // headers as a map.
        assertEquals("D [log] POST response: 201 (4 bytes) headers={X-Id=7}", lines.last())
    }

    @Test
    fun requestBeforeAnyTimeoutIsSetGoesOut() = runBlocking {
        val client = client { request ->
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("ok".toResponseBody()).build()
        }
        // With no timeout setting at all, the request must still go out instead of failing.
        client.timeoutSetting = null

        val response = client.get("log", URL("http://example.test/"), emptyMap())

        assertEquals(200, response.responseCode)
    }

    @Test
    fun failedCallBecomesAnUnexpectedErrorResponse() = runBlocking {
        // Throwing IOException from the interceptor simulates a refused connection.
        val client = client { throw IOException("refused") }

        val response = client.get("log", URL("http://example.test/"), emptyMap())

        // No response came back, so the code is 0 and the exception's message becomes the body
        // bytes.
        assertEquals(0, response.responseCode)
        assertEquals(HttpErrorCode.HTTP_UNEXPECTED_ERROR, response.errorCode)
        assertArrayEquals("refused".toByteArray(), response.body)
        // The error line names the method and the URL, not the exception message.
        assertEquals("E [log] GET error: http://example.test/ failed", lines.last())
    }
}
