/*
 * Wraps settings.networkServerTimeDiff as a no-argument Time function. Each invoke reads the
 * current stored value rather than one captured at construction.
 */
package com.yandex.auth.authenticator.library.di.modules

import com.yandex.auth.authenticator.models.rfc_otp_argument.Time
import com.yandex.auth.authenticator.settings.ISettings

import kotlin.jvm.functions.Function0

internal class NetworkServerTimeDiffProvider(
    private val settings: ISettings,
) : Function0<Time> {
    override fun invoke(): Time {
        return settings.networkServerTimeDiff
    }
}
