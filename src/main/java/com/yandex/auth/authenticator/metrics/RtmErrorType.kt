package com.yandex.auth.authenticator.metrics

/**
 * The kind of an error report: a caught error, or one that stopped the app.
 */
enum class RtmErrorType {
    ERROR,
    FATAL,
}
