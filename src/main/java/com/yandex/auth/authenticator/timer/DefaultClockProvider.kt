/*
 * Returns the current wall-clock time as a Time, built from System.currentTimeMillis converted to
 * a millisecond Duration.
 */
package com.yandex.auth.authenticator.timer

import com.yandex.auth.authenticator.models.rfc_otp_argument.Time

import kotlin.time.Duration.Companion.milliseconds

internal object DefaultClockProvider : () -> Time {
    override fun invoke(): Time {
        return with(Time) {
            Time(System.currentTimeMillis().milliseconds)
        }
    }
}
