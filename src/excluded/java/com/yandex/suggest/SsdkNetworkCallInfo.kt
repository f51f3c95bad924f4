package com.yandex.suggest

import unnamed.Request2
import unnamed.ResponseData

// Details of a network call collected by an event listener.
internal interface SsdkNetworkCallInfo {
    /**
     * Null defaults let each listener override only what it records.
     */
    val request: Request2?
        get() {
            return null
        }
    val response: ResponseData?
        get() {
            return null
        }
    val responseBodySize: Long
}
