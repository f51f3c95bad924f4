package com.yandex.suggest

import unnamed.CallEventListener
import unnamed.CancelableCall
import unnamed.ResponseData

/**
 * Records response headers and body size. The request stays null from the interface default.
 */
internal class SsdkChromiumEventListener : CallEventListener(), SsdkNetworkCallInfo {

    /**
     * Volatile, so the value written by the event callback is visible to other threads.
     */
    @Volatile
    override var response: ResponseData? = null
        private set
    override var responseBodySize: Long = 0
        private set

    override fun responseHeadersEnd(call: CancelableCall, response: ResponseData) {
        this.response = response
    }

    override fun responseBodyEnd(call: CancelableCall, byteCount: Long) {
        responseBodySize = byteCount
    }

}
