package com.yandex.quark.network.wrapper.internal

import com.yandex.quark.network.HttpResponse

/**
 * Receives the end of one request made through [HttpClientJniBridge]: exactly one of the three
 * calls.
 */
interface HttpRequestCallback {
    fun onCompleted(response: HttpResponse)

    /**
     * [errorCode] is the code of an HttpErrorCode.
     */
    fun onFailed(errorCode: Int)

    fun onCancelled()
}
