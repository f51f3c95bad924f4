/*
 * Checks TrayDivButtonSerializer in both directions with the default Json. Missing optional fields
 * decode to false or null and are left out again on encoding. Given fields round-trip in a fixed
 * key order, and priority and divJson must both be present.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class TrayDivButtonSerializerTest {

    @Test
    fun absentOptionalFieldsTakeTheirDefaultsAndDefaultsAreNotWrittenBack() {
        val button = Json.decodeFromString(TrayDivButtonSerializer, """{"priority":3,"divJson":"{}"}""") as TrayDivButton
        assertEquals(3, button.priority)
        assertEquals("{}", button.divJson)
        assertFalse(button.active!!)
        assertNull(button.ttlAfterNavigationMillis)
        assertNull(button.dataTag)
        // Re-encoding gives back the original two keys, so a default active of false and a null
        // ttl or tag are not written. The expected string also fixes priority before divJson.
        assertEquals("""{"priority":3,"divJson":"{}"}""", Json.encodeToString(TrayDivButtonSerializer, button))
    }

    @Test
    fun givenFieldsAreReadAndWritten() {
        val json = """{"priority":1,"active":true,"ttlAfterNavigationMillis":5000,"divJson":"d","dataTag":"tag"}"""
        val button = Json.decodeFromString(TrayDivButtonSerializer, json) as TrayDivButton
        assertEquals(true, button.active)
        assertEquals(5000L, button.ttlAfterNavigationMillis)
        assertEquals("tag", button.dataTag)
        // The output must match the input exactly, so the keys come out in the order priority,
        // active, ttlAfterNavigationMillis, divJson, dataTag.
        assertEquals(json, Json.encodeToString(TrayDivButtonSerializer, button))
    }

    @Test
    fun priorityAndDivJsonAreRequired() {
        // Each required field is left out on its own, so missing either one throws
        // MissingFieldException instead of falling back to a default.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(TrayDivButtonSerializer, """{"priority":1}""")
        }
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(TrayDivButtonSerializer, """{"divJson":"d"}""")
        }
    }
}
