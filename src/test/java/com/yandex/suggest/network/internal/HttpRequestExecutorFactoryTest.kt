/*
 * Checks how the factory builds its request executor. The given socket factory is kept, both
 * timeouts are 30000 and the traffic tag is fixed. Gzip handling is the only network interceptor,
 * and a LoggingInterceptor goes ahead of the caller's interceptors. The failure-aware list keeps,
 * in the same order, just those interceptors that implement FailureAwareInterceptor, including the
 * logging one.
 */
package com.yandex.suggest.network.internal

import com.yandex.searchlib.network2.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.InputStream
import java.net.HttpURLConnection
import javax.net.ssl.SSLSocketFactory

@RunWith(RobolectricTestRunner::class)
class HttpRequestExecutorFactoryTest {

    /**
     * Passes the stream through untouched and ignores results; it only needs to be picked out as
     * failure aware.
     */
    private class Reporting : FailureAwareInterceptor {
        override fun intercept(connection: HttpURLConnection, headers: Map<*, *>, requestBody: ByteArray?, `in`: InputStream) = `in`
        override fun onResponse(url: String, method: String, headers: Map<*, *>, requestBody: ByteArray?, responseCode: Int) = Unit
        override fun onFailure(url: String, method: String, headers: Map<*, *>, requestBody: ByteArray?, e: Exception) = Unit
    }

    @Test
    fun executorGetsLoggingFirstThenTheGivenInterceptors() {
        // A plain Interceptor, which must stay out of the failure-aware list.
        val plain = object : Interceptor {}
        val reporting = Reporting()
        val sockets = SSLSocketFactory.getDefault() as SSLSocketFactory
        val executor = HttpRequestExecutorFactory(sockets, listOf(plain, reporting)).get()!!

        assertSame(sockets, executor.sslSocketFactory)
        assertEquals(listOf(30000, 30000, 5439571), listOf(executor.connectTimeout, executor.readTimeout, executor.trafficTag))
        assertEquals(listOf<Interceptor>(GZIPInterceptor.INSTANCE), executor.networkInterceptors)
        val interceptors = executor.interceptors
        assertTrue(interceptors[0] is LoggingInterceptor)
        assertEquals(listOf(plain, reporting), interceptors.drop(1))
        // Only the interceptors that want results are told of them, in the same order.
        assertEquals(listOf(interceptors[0], reporting), executor.failureAwareInterceptors)
    }
}
