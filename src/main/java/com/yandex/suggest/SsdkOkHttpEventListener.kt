/*
 * Records an OkHttp call's request at requestHeadersEnd and its response body byte count at
 * responseBodyEnd, exposing both through SsdkNetworkCallInfo. response keeps the interface's null
 * default.
 */
package com.yandex.suggest

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Request

internal class SsdkOkHttpEventListener : EventListener(), SsdkNetworkCallInfo {

    @Volatile
    override var request: Request? = null
        private set
    /**
     * Stays 0 until responseBodyEnd reports the byte count.
     */
    override var responseBodySize: Long = 0
        private set

    override fun requestHeadersEnd(call: Call, request: Request) {
        this.request = request
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        this.responseBodySize = byteCount
    }
}
