// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): how long to wait before each retry.
package com.vk.push.core.backoff

interface BackOff {
    fun nextDelayMillis(attempt: Int): Long
}

/** Doubles the delay each attempt, from initialMillis up to maxMillis. */
class ExponentialBackOff(private val initialMillis: Long, private val maxMillis: Long) : BackOff {
    override fun nextDelayMillis(attempt: Int): Long =
        (initialMillis shl attempt.coerceIn(0, 30)).coerceAtMost(maxMillis)
}
