/*
 * Round-trip tests for the wire-encoded internet connection status message and its nested wifi
 * message, using okio ByteStrings. An encoding matches the adapter's reported size and decodes
 * back equal, and a builder copy encodes to the same bytes. Default values write nothing of their
 * own and decode back as defaults, while a null flag stays null. A wifi state value the enum
 * doesn't know decodes as NOT_CONNECTED, yet re-encodes to the same bytes.
 */
package ru.yandex.arcadia.yandex_io.protos.capabilities

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.yandex.arcadia.yandex_io.protos.capabilities.`TDeviceStateCapability$TState$TInternetConnectionStatus` as Status

class InternetConnectionStatusTest {

    @Test
    fun statusSurvivesTheWire() {
        val status = Status(Status.TWifi(WifiState.CONNECTED, ByteString.EMPTY), Status.TEthernet(ByteString.EMPTY), true, false, ByteString.EMPTY)
        val bytes = status.encode()
        // encodedSize is checked against the actual encoding, so the adapter's size count and its
        // writer must agree byte for byte.
        assertEquals(bytes.size, Status.ADAPTER.encodedSize(status))
        assertEquals(status, Status.ADAPTER.decode(bytes))
        // newBuilder().build() copies every field, unknown ones included, so the copy's bytes must
        // equal the original's.
        assertEquals(status.encode().toByteString(), (status.newBuilder().build() as Status).encode().toByteString())
    }

    @Test
    fun defaultsAreLeftOutAndComeBack() {
        // hasInternet false and a NOT_CONNECTED wifi write nothing of their own; a null flag stays null.
        val status = Status(Status.TWifi(WifiState.NOT_CONNECTED, ByteString.EMPTY), null, false, null, ByteString.EMPTY)
        assertEquals("0a00", status.encode().toByteString().hex())
        val decoded = Status.ADAPTER.decode(status.encode()) as Status
        assertEquals(false, decoded.hasInternet)
        assertNull(decoded.optionalFlag)
        assertEquals(WifiState.NOT_CONNECTED, decoded.wifi.state)
    }

    @Test
    fun unknownWifiStateIsKeptAsUnknownField() {
        val wifi = Status.TWifi.ADAPTER.decode("0809".decodeHex()) as Status.TWifi
        assertEquals(WifiState.NOT_CONNECTED, wifi.state)
        // Getting the input bytes back shows the unrecognised value was kept as an unknown field
        // rather than dropped.
        assertEquals("0809", wifi.encode().toByteString().hex())
    }
}
