/*
 * Decodes smart home result JSON with the default kotlinx.serialization Json. A full result yields
 * its devices with nested info objects, an absent network info as null and stereo pair roles as
 * enum values. An error result carries its code and gets an empty pair list when the field is
 * absent. A role outside the enum makes decoding throw SerializationException.
 */
package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SmartHomeResultTest {

    @Test
    fun resultDecodesWithItsDevicesAndPairs() {
        val result = Json.decodeFromString(
            SmartHomeResult.serializer(),
            """{"status":"ok","request_id":"r1","devices":[{"id":"d1","name":"Station",
               "quasar_info":{"device_id":"q1","platform":"p"}}],
               "stereopairs":[{"devices":[{"id":"d1","role":"leader"},{"id":"d2","role":"follower"}]}]}""",
        )
        // A result with no code key decodes with errorCode null, so that property has a default in
        // the model.
        assertNull(result.errorCode)
        assertEquals("q1", result.devices.single().quasarInfo!!.deviceId)
        assertNull(result.devices.single().networkInfo)
        assertEquals(listOf(StereoPairRole.LEADER, StereoPairRole.FOLLOWER), result.stereopairs.single().devices.map { it.role })
    }

    @Test
    fun missingPairsAreEmptyAndUnknownRolesFail() {
        // The JSON key code is what lands in errorCode, and the stereopairs key is absent here.
        val empty = Json.decodeFromString(SmartHomeResult.serializer(), """{"status":"error","code":"E","request_id":"r","devices":[]}""")
        assertEquals("E", empty.errorCode)
        assertEquals(emptyList<StereoPair>(), empty.stereopairs)
        try {
            Json.decodeFromString(StereoPairDevice.serializer(), """{"id":"d","role":"solo"}""")
            // Reaching this line means the unknown role decoded, so the test fails; the empty
            // catch is the passing path.
            throw AssertionError("an unknown role decoded")
        } catch (expected: SerializationException) {
        }
    }
}
