/*
 * Checks that the metrics wrapper turns native calls into reporter calls. sendEvent parses its
 * JSON parameters into a string map and reports an event. sendLogError reports an error named
 * Core.NativeErrorLog that carries the message, the file and line joined by a colon, and the raw
 * event JSON.
 */
package com.yandex.quark.metrica.impl

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CoreErrorEvent
import unnamed.MetricaReporter

@RunWith(RobolectricTestRunner::class)
class NativeMetricaWrapperTest {

    private val errors = ArrayList<CoreErrorEvent>()
    private val events = ArrayList<CoreErrorEvent>()
    /**
     * A reporter that only collects events and errors, and ignores environment values.
     */
    private val reporter = object : MetricaReporter {
        override fun putEnvironmentValue(key: String, value: String) {}
        override fun removeEnvironmentValue(key: String) {}
        override fun reportError(event: CoreErrorEvent) { errors.add(event) }
        override fun reportEvent(event: CoreErrorEvent) { events.add(event) }
    }

    @Test
    fun nativeEventsAndLogErrorsReachTheReporter() {
        val wrapper = NativeMetricaWrapper(reporter)
        wrapper.sendEvent("Core.Started", """{"mode":"voice","count":2}""")
        wrapper.sendLogError("lost", "net.cpp", 42, "{}")

        // The JSON number 2 arrives as the string "2", so the numeric value is flattened to text
        // in the map.
        assertEquals(CoreErrorEvent("Core.Started", mapOf("mode" to "voice", "count" to "2"), false), events.single())
        assertEquals(
            CoreErrorEvent("Core.NativeErrorLog", mapOf("msg" to "lost", "source" to "net.cpp:42", "event_json" to "{}"), false),
            errors.single()
        )
    }
}
