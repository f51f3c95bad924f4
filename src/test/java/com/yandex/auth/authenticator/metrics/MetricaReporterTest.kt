/*
 * Checks that the reporter forwards events to its EventLogger. It uses the name-only log overload
 * when an event has no arguments and the overload with the argument map otherwise. A recording
 * logger stores each call as a string, so both the order and the chosen overload are compared in
 * one list.
 */
package com.yandex.auth.authenticator.metrics

import org.junit.Assert.assertEquals
import org.junit.Test

class MetricaReporterTest {

    private class RecordingLogger : EventLogger {
        val calls = mutableListOf<String>()
        override fun log(event: String) { calls += event }
        override fun log(event: String, arguments: Map<String, String>) { calls += "$event $arguments" }
        override fun putAppEnvironment(arguments: Map<String, String>) = Unit
        override fun reportError(throwable: Throwable?, type: RtmErrorType) = Unit
    }

    /**
     * A local event subclass whose argument map defaults to empty, so the first event takes the
     * name-only path.
     */
    private class Event(name: String, arguments: Map<String, String> = emptyMap()) : MetricaEvents(name, arguments)

    @Test
    fun eventsWithoutArgumentsAreLoggedByNameAlone() {
        val logger = RecordingLogger()
        val reporter: IMetricaReporter = MetricaReporter(logger)
        reporter.log(Event("app_open"))
        reporter.log(Event("code_copied", mapOf("account" to "1")))
        assertEquals(listOf("app_open", "code_copied {account=1}"), logger.calls)
    }
}
