package com.yandex.auth.authenticator.metrics

/**
 * Sends analytics events.
 */
interface IMetricaReporter {
    fun log(event: MetricaEvents)
}
