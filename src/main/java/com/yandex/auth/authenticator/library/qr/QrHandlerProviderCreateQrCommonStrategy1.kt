/*
 * Implements (String) -> Boolean, so the object itself can be passed as a string predicate.
 */
package com.yandex.auth.authenticator.library.qr

// Accepts every scanned string.
internal object QrHandlerProviderCreateQrCommonStrategy1 : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return true
    }
}
