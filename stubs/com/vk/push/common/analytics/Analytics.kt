// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): analytics events and their sender.
package com.vk.push.common.analytics

/** An analytics event: its name and its parameters. */
abstract class BaseAnalyticsEvent(val eventName: String) {
    abstract fun getParams(): Map<*, *>
}

interface AnalyticsSender {
    fun send(event: BaseAnalyticsEvent)
}

/** The store of operation timings that the SDK's use cases are handed; none of its members is called. */
class AnalyticsTimingsStore
