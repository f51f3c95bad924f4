/*
 * Turns native completion callbacks into results for a ResultListener5: onSuccess passes a success
 * result, and onFailure maps an integer code to an error and keeps the message.
 */
package com.yandex.quark.auth.impl

import unnamed.AuthCancelled
import unnamed.AuthErrorCode
import unnamed.AuthResults
import unnamed.BackendRegistrationFailed
import unnamed.HandlerUtils
import unnamed.ResultListener5

internal class JniAuthenticatorActionCompletionListener(
    private val wrappee: ResultListener5
) {

    fun onFailure(code: Int, message: String) = wrappee.onResult(
        AuthResults.failure(
            when (code) {
                CODE_CANCELLED -> AuthCancelled
                CODE_FAILED_TO_REGISTER_ON_BACKEND -> BackendRegistrationFailed
                else -> AuthErrorCode.NATIVE_FAILURE
            },
            message
        )
    )

    fun onSuccess() = wrappee.onResult(HandlerUtils.successResult())

    private companion object {
        const val CODE_CANCELLED = 0
        const val CODE_FAILED_TO_REGISTER_ON_BACKEND = 1
    }
}
