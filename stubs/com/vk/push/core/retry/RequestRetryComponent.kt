// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): retries of failed requests.
package com.vk.push.core.retry

import com.vk.push.core.backoff.BackOff
import com.vk.push.core.backoff.ExponentialBackOff
import kotlinx.coroutines.delay

open class RequestRetryComponent(val backOff: BackOff, private val maxAttempts: Int = 3) {
    /** Runs the request until it succeeds or maxAttempts have failed, waiting the back-off between tries. */
    suspend operator fun <T> invoke(request: suspend () -> Result<T>): Result<T> {
        var attempt = 0
        while (true) {
            val result = request()
            if (result.isSuccess || ++attempt >= maxAttempts) return result
            delay(backOff.nextDelayMillis(attempt - 1))
        }
    }

    companion object {
        fun createDefaultBackOffForRequest(): BackOff = ExponentialBackOff(1000L, 60000L)
    }
}
