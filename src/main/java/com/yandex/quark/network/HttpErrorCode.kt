/*
 * HTTP failure kinds mapped to integer codes; NONE, code -1, is HttpResponse's default.
 */
package com.yandex.quark.network

enum class HttpErrorCode(val code: Int) {
    NONE(-1),
    HTTP_INIT_FAILED(0),
    HTTP_UNEXPECTED_ERROR(1),
    HTTP_CLIENT_TERMINATED(2),
    HTTP_CLIENT_TIMEOUT(3),
    INVALID_URL(4),
}
