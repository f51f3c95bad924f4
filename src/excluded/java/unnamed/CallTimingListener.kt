/*
 * Tracks HTTP call events and turns the response phase of each call into a timing report. Every
 * callback first finds the call's timing entry in the shared `recorder` list.
 * Response-headers-start stamps `responseStart`, and response-body-end stamps `responseEnd` and
 * sends a `TimingRecord` to the entry's reporter. The other callbacks only do the lookup.
 * `recorder` must be assigned before the first event arrives.
 */
package unnamed

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import kotlin.collections.firstOrNull

class CallTimingListener : CallEventListener() {
    @JvmField var recorder: CallTracker? = null

    /**
     * Scans `recorder.calls` for the first pair whose key equals `call` and returns its paired
     * value, or null when there is none. The scan holds the list's own monitor, so writers that
     * lock the same list cannot change it mid-scan. It throws if `recorder` is still null.
     */
    fun findCall(call: HttpCall): CallTiming? {
        val currentRecorder = recorder!!

        synchronized(currentRecorder.calls) {
            val tracking = currentRecorder.calls
                .firstOrNull { it.first == call }
                ?.second
            return tracking
        }
    }

    override fun callEnd(call: HttpCall) {
        findCall(call)
    }

    override fun callStart(call: HttpCall) {
        findCall(call)
    }

    override fun connectEnd(
        call: HttpCall,
        server: InetSocketAddress,
        proxy: Proxy,
        protocol: HttpProtocol,
    ) {
        findCall(call)
    }

    override fun connectStart(
        call: HttpCall,
        server: InetSocketAddress,
        proxy: Proxy,
    ) {
        findCall(call)
    }

    override fun dnsEnd(
        call: HttpCall,
        domainName: String,
        inetAddressList: List<InetAddress>,
    ) {
        findCall(call)
    }

    override fun dnsStart(
        call: HttpCall,
        domainName: String,
    ) {
        findCall(call)
    }

    override fun requestBodyEnd(call: HttpCall, byteCount: Long) {
        findCall(call)
    }

    override fun requestHeadersStart(call: HttpCall) {
        findCall(call)
    }

    override fun responseBodyEnd(call: HttpCall, byteCount: Long) {
        val call2 = findCall(call)
        val listener = call2?.listener
        if (listener != null) {
            val currentTimeMillis = System.currentTimeMillis()
            val timing = listener as RequestTiming
            timing.responseEnd = currentTimeMillis
            val reporter = timing.reporter
            val request = timing.request
            val url = request.url
            // If headers-start was never seen, `start` falls back to 0. For example, a start of
            // 1000 and an end of 1250 give a record spanning 1000..1250.
            val start = timing.responseStart ?: 0L
            val end = timing.responseEnd ?: 0L
            val record = TimingRecord()
            record.startMillis = start
            record.endMillis = end
            ThreadChecks.verify()
            // Only the first `pageToken` value is reported, or null when the query has none.
            val pageTokens = request.queryParameters["pageToken"]
            reporter.report(url, record, pageTokens?.firstOrNull(), timing.source)
        }
    }

    override fun responseHeadersEnd(call: HttpCall, response: ResponseData) {
        val call2 = findCall(call) ?: return
        call2.listener as RequestTiming
    }

    /**
     * Stamps the wall-clock start that `responseBodyEnd` later reads. Calls with no timing
     * listener are skipped.
     */
    override fun responseHeadersStart(call: HttpCall) {
        val call2 = findCall(call)
        val listener = call2?.listener
        if (listener != null) {
            val currentTimeMillis = System.currentTimeMillis()
            (listener as RequestTiming).responseStart = currentTimeMillis
        }
    }

    override fun secureConnectEnd(call: HttpCall, handshake: TlsHandshake) {
        findCall(call)
    }

    override fun secureConnectStart(call: HttpCall) {
        findCall(call)
    }
}
