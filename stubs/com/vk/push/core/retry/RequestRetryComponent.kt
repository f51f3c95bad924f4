// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): retries of failed requests.
package com.vk.push.core.retry

import com.vk.push.core.backoff.BackOff
import com.vk.push.core.backoff.ExponentialBackOff

open class RequestRetryComponent(val backOff: BackOff) {
    companion object {
        fun createDefaultBackOffForRequest(): BackOff = ExponentialBackOff(1000L, 60000L)
    }
}
