/*
 * Forwards each MetricaEvents to an EventLogger by name, and uses the overload without arguments
 * when the event has none.
 */
package com.yandex.auth.authenticator.metrics

class MetricaReporter(private val eventLogger: EventLogger) : IMetricaReporter {
    override fun log(event: MetricaEvents) {
        if (event.arguments.isEmpty()) {
            eventLogger.log(event.name)
        } else {
            eventLogger.log(event.name, event.arguments)
        }
    }
}
