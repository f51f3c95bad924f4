package com.yandex.auth.authenticator.models.rfc_otp_argument

import kotlin.time.Duration

/**
 * A point in time, or a time difference, as a duration since the epoch.
 */
@JvmInline
value class Time(val value: Duration) : RfcOtpValue {
    companion object
}
