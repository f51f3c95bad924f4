/*
 * Defines a subscription for device validation tokens delivered through a completion callback.
 */
package com.yandex.quark.antirobot

import unnamed.Outcome

internal interface DeviceValidationTokenProvider {

    fun subscribeForTokens(completion: (Outcome) -> Unit): Outcome
}
