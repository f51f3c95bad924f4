/*
 * Forwards calls from native code to a MetricaReporter: it sets and removes environment values,
 * sends named errors and events built with toMetricaEvent, and sends native log errors.
 */
package com.yandex.quark.metrica.impl

import unnamed.CoreErrorEvent
import unnamed.MetricaReporter
import unnamed.toMetricaEvent

internal class NativeMetricaWrapper(private val metrica: MetricaReporter) {

    fun putEnvironmentValue(key: String, value: String) {
        metrica.putEnvironmentValue(key, value)
    }

    fun removeEnvironmentValue(key: String) {
        metrica.removeEnvironmentValue(key)
    }

    fun sendError(name: String, body: String) {
        metrica.reportError(name toMetricaEvent body)
    }

    fun sendEvent(name: String, body: String) {
        metrica.reportEvent(name toMetricaEvent body)
    }

    /**
     * Packs a native log error into a CoreErrorEvent with a fixed name, whose attributes carry the
     * message, a source such as "net.cpp:42" and the raw event JSON.
     */
    fun sendLogError(message: String, sourceFileName: String, sourceLine: Int, eventJson: String) {
        metrica.reportError(
            CoreErrorEvent(
                "Core.NativeErrorLog",
                mapOf(
                    "msg" to message,
                    "source" to "$sourceFileName:$sourceLine",
                    "event_json" to eventJson,
                ),
                false,
            ),
        )
    }
}
