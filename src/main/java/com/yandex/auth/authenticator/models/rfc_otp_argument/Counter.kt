/*
 * An OTP counter that is never negative and is compared by value; next() returns a new counter
 * that is one higher.
 */
package com.yandex.auth.authenticator.models.rfc_otp_argument

import kotlin.math.max

class Counter(value: Long) : RfcOtpValue {
    /**
     * Negative input is clamped, so Counter(-5).value is 0.
     */
    val value = max(value, 0L)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Counter

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    fun next(): Counter {
        // At Long.MAX_VALUE the sum wraps to a negative value, which the constructor clamps to 0.
        return Counter(value + 1)
    }

    companion object {
        val ZERO: Counter
            get() = Counter(0L)
    }
}
