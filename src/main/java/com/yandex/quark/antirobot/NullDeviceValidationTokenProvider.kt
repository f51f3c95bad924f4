/*
 * Answers each subscription synchronously: it calls the completion with a token built from the
 * NO_TOKEN constant before returning, then returns a successful empty subscription.
 */
package com.yandex.quark.antirobot

import unnamed.EmptySubscription
import unnamed.Outcome
import unnamed.OutcomeSuccess

internal class NullDeviceValidationTokenProvider : DeviceValidationTokenProvider {

    companion object {
        const val NO_TOKEN = ""
    }

    override fun subscribeForTokens(completion: (Outcome) -> Unit): Outcome {
        completion(OutcomeSuccess(DeviceValidationToken(NO_TOKEN)))
        return OutcomeSuccess(EmptySubscription)
    }
}
