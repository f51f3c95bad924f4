package com.yandex.suggest

import unnamed.CallEventListener
import unnamed.CancelableCall
import unnamed.Request2

/**
 * Records request headers and body size. The response stays null from the interface default.
 */
internal class SsdkOkHttpEventListener : CallEventListener(), SsdkNetworkCallInfo {

    @Volatile
    override var request: Request2? = null
        private set
    override var responseBodySize: Long = 0
        private set

    override fun requestHeadersEnd(call: CancelableCall, request: Request2) {
        this.request = request
    }

    override fun responseBodyEnd(call: CancelableCall, byteCount: Long) {
        this.responseBodySize = byteCount
    }
}
