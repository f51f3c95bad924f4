/*
 * Checks that the logging interceptor logs the headers, URL and response body under its own tag
 * while still handing on the whole body. Long lines are split into 3500-character chunks and at
 * line breaks. Nothing is logged when the tag the logger checks is set above DEBUG.
 */
package com.yandex.suggest.network.internal

import android.util.Log
import com.yandex.suggest.network.LoggerImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class LoggingInterceptorTest {

    private val interceptor = LoggingInterceptor(LoggerImpl())

    /**
     * Only the messages are compared, in the order they were logged.
     */
    private fun logged() = ShadowLog.getLogsForTag("[SL:LoggingInterceptor2]").map { it.msg }

    @Before
    fun enableLogging() {
        // Clearing stops entries from an earlier test leaking in, and the logger's tag is made
        // loggable at DEBUG so logging is on by default.
        ShadowLog.clear()
        ShadowLog.setLoggable("Yandex", Log.DEBUG)
    }

    @Test
    fun responseBodyIsLoggedAndHandedOnWhole() {
        val body = interceptResponse("{\"q\":1}")
        assertEquals("{\"q\":1}", body)
        assertEquals(listOf("HEADERS {h=v}", "URL https://suggest.test/", "RESPONSE BODY {\"q\":1}"), logged())
    }

    @Test
    fun longLinesAreLoggedInChunksAndLinesApart() {
        interceptor.logLong("a".repeat(3600) + "\nb", null)
        // 3600 characters give one 3500 chunk and a 100-character remainder, and the newline puts
        // "b" in an entry of its own.
        assertEquals(listOf("a".repeat(3500), "a".repeat(100), "b"), logged())
    }

    @Test
    fun nothingIsLoggedWhileLoggingIsOff() {
        ShadowLog.setLoggable("Yandex", Log.ERROR)
        assertEquals("x", interceptResponse("x"))
        assertEquals(emptyList<String>(), logged())
    }

    /**
     * Reads the returned stream to its end, so the test sees the body that the next reader gets
     * after logging has read it.
     */
    private fun interceptResponse(text: String): String =
        interceptor.interceptResponse("https://suggest.test/", mapOf("h" to "v"), null, ByteArrayInputStream(text.toByteArray()))
            .readBytes().toString(Charsets.UTF_8)
}
