// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): analytics events and their sender.
package com.vk.push.common.analytics

/** An analytics event: its name and its parameters. */
abstract class BaseAnalyticsEvent(val eventName: String) {
    abstract fun getParams(): Map<*, *>
}

interface AnalyticsSender {
    fun send(event: BaseAnalyticsEvent)
}

/** Keeps the start time of named operations, to measure how long they take. */
class AnalyticsTimingsStore {
    private val starts = java.util.concurrent.ConcurrentHashMap<String, Long>()

    fun start(name: String, timeMillis: Long) {
        starts[name] = timeMillis
    }

    fun elapsed(name: String, nowMillis: Long): Long? = starts.remove(name)?.let { nowMillis - it }
}
