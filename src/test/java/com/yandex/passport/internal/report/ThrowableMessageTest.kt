/*
 * Checks the ThrowableMessage report parameter: its name, its value taken from the throwable's
 * message, and hasMessage, which is false for a null throwable, a missing message or a blank one.
 */
package com.yandex.passport.internal.report

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ThrowableMessageTest {

    @Test
    fun onlyANonBlankMessageCounts() {
        val param: ReportParam = ThrowableMessage(IllegalStateException("boom"))
        assertEquals("throwable-message", param.name)
        assertEquals("boom", param.value)
        assertTrue(param.hasMessage())

        assertEquals("", ThrowableMessage(null).value)
        assertFalse(ThrowableMessage(RuntimeException()).hasMessage())
        val blank = ThrowableMessage(RuntimeException("  "))
        // The value keeps blank text as it is. Only hasMessage treats the blank text as no
        // message.
        assertEquals("  ", blank.value)
        assertFalse(blank.hasMessage())
    }
}
