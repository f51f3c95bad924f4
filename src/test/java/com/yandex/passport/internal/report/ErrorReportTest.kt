/*
 * Subclasses ErrorReport through both of its super constructors. It checks that toPair gives the
 * event name, paired with a map of the extras plus the throwable's stack trace under "throwable".
 */
package com.yandex.passport.internal.report

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorReportTest {

    private class Report : ErrorReport {
        constructor(throwable: Throwable?) : super(throwable, "am_error")
        constructor(throwable: Throwable?, extras: Map<String, String>) : super(throwable, "am_error", extras)
    }

    @Test
    fun pairCarriesTheExtrasAndTheStackTrace() {
        val withExtras = Report(IllegalStateException("boom"), mapOf("uid" to "5")).toPair()
        assertEquals("am_error", withExtras.first)
        val entries = withExtras.second as Map<*, *>
        assertEquals("5", entries["uid"])
        // The trace text starts with the exception's class name and message, as a printed stack
        // trace does.
        assertTrue((entries["throwable"] as String).startsWith("java.lang.IllegalStateException: boom"))

        // A null throwable still gives a "throwable" entry, holding the string "null", and no
        // other entries.
        assertEquals(mapOf("throwable" to "null"), Report(null).toPair().second)
    }
}
