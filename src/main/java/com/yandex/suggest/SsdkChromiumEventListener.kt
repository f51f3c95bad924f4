/*
 * Records an OkHttp call's response at responseHeadersEnd and its body byte count at
 * responseBodyEnd, exposing both through SsdkNetworkCallInfo. request keeps the interface's null
 * default.
 */
package com.yandex.suggest

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response

internal class SsdkChromiumEventListener : EventListener(), SsdkNetworkCallInfo {

    @Volatile
    override var response: Response? = null
        private set
    /**
     * Stays 0 until responseBodyEnd reports the byte count.
     */
    override var responseBodySize: Long = 0
        private set

    override fun responseHeadersEnd(call: Call, response: Response) {
        this.response = response
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        responseBodySize = byteCount
    }

}
