package com.yandex.suggest

import okhttp3.Request
import okhttp3.Response

// Details of a network call collected by an event listener.
internal interface SsdkNetworkCallInfo {
    /**
     * Null defaults let each listener override only what it records.
     */
    val request: Request?
        get() {
            return null
        }
    val response: Response?
        get() {
            return null
        }
    val responseBodySize: Long
}
