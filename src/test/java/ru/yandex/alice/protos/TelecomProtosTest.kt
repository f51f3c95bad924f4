/*
 * Round-trips the telephony messages through Wire: provider contacts, supported protocols, call
 * records, contacts-book directives with their typed callbacks, and phone command capabilities.
 * Most tests build a message and pass it to assertSurvivesTheWire. Two tests check rules of the
 * generated types instead. A contact's constructor refuses both provider ids at once. An enum
 * number with no constant decodes to UNKNOWN_PROVIDER, while its raw bytes stay in unknownFields
 * and are written out again.
 */
package ru.yandex.alice.protos

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.yandex.alice.protos.api.request_parts.quark.calls.TOrigin
import ru.yandex.alice.protos.api.typed_callbacks.calls.quark.calls.TPhoneLastCallContactCallback
import ru.yandex.alice.protos.api.typed_callbacks.calls.quark.calls.TPhoneLastCallContactLookupFailedCallback
import ru.yandex.alice.protos.api.typed_callbacks.quark.calls.TTypedCallbackRequest
import ru.yandex.alice.protos.data.telecom.EProvider
import ru.yandex.alice.protos.data.telecom.TCallInfo
import ru.yandex.alice.protos.data.telecom.TProviderContact
import ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability
import ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneByContactsBookCapability
import ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneByContactsBookCapability.TContactDirective
import ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneCommandsCapability
import ru.yandex.alice.protos.endpoint.quark.calls.TCapability

class TelecomProtosTest {

    @Test
    fun contactSurvivesTheWire() {
        val contact = TProviderContact(Name = "Ann", TelephoneId = TProviderContact.TTelephoneId(Phone = "+7900"))
        val decoded = TProviderContact.ADAPTER.decode(contact.encode())
        // Only TelephoneId was set, so after encode() and decode through the same adapter the copy
        // is equal and MessengerId stays null.
        assertEquals(contact, decoded)
        assertEquals("+7900", decoded.TelephoneId!!.Phone)
        assertNull(decoded.MessengerId)
    }

    @Test(expected = IllegalArgumentException::class)
    fun contactHoldsOneProviderIdAtMost() {
        // Setting both TelephoneId and MessengerId makes the constructor itself throw
        // IllegalArgumentException, which the expected attribute turns into a pass; no encoding
        // takes place.
        TProviderContact(TelephoneId = TProviderContact.TTelephoneId(Phone = "1"), MessengerId = TProviderContact.TMessengerId(Guid = "g"))
    }

    @Test
    fun unknownProviderNumberIsKeptUnderItsTag() {
        // telecom_provider (tag 3) = 5, a number this build has no constant for.
        val protocol = TPhoneCallsCapability.TSupportedProtocol.ADAPTER.decode("1805".decodeHex())
        // The field reads as the UNKNOWN_PROVIDER constant, yet the unmatched tag and value are
        // kept verbatim in unknownFields, and encoding writes them back, so the bytes survive
        // unchanged.
        assertEquals(EProvider.UNKNOWN_PROVIDER, protocol.TelecomProvider)
        assertEquals("1805".decodeHex(), protocol.unknownFields)
        assertEquals("1805".decodeHex(), protocol.encodeByteString())
    }

    @Test
    fun callInfoSurvivesTheWire() {
        val station = TCallInfo.TDevice(
            DeviceName = "Station", DevicePlatform = "yandexstation", DeviceColor = "", RoomName = "Kitchen",
            HouseholdName = "Home", DeviceIconUrl = "icon", IotPlatform = "iot",
        )
        val call = TCallInfo(CallType = TCallInfo.ECallType.CT_Dropin, CallerDevice = station, CalleeUser = TCallInfo.TUser("Ann"))
        // An optional string set to "" is written and comes back as "", not as absent.
        assertSurvivesTheWire(call)
        // The builder switches a oneof: setting the caller user drops the caller device.
        val switched = call.newBuilder().CallerUser(TCallInfo.TUser("Bob")).build()
        assertNull(switched.CallerDevice)
        assertSurvivesTheWire(switched)
    }

    @Test
    fun contactsBookDirectiveCarriesItsCallbacks() {
        // This callback is nested as raw bytes, through encodeByteString, inside the first
        // contact, and is also round-tripped on its own further down.
        val lastCall = TPhoneLastCallContactCallback(phone = "+7900", name = "Ann")
        // The two contacts use the two forms of TTypedCallbackRequest. The first sends the
        // callback as bytes with an empty TOrigin. The second sends a named struct whose map mixes
        // a string and a boolean value, and it also leaves phones unset.
        val directive = TContactDirective(
            listOf(
                TContactDirective.TContact(
                    index = 1, name = "Ann", phones = listOf("+7900", "+7901"),
                    onSelectCallback = TTypedCallbackRequest(typedCallbackSerialized = lastCall.encodeByteString(), origin = TOrigin()),
                ),
                TContactDirective.TContact(
                    index = 2, name = "Bob",
                    onSelectCallback = TTypedCallbackRequest(
                        typedCallbackStruct = TTypedCallbackRequest.TStructSerialization("call", mapOf("phone" to "+7902", "video" to true)),
                    ),
                ),
            ),
            name = "contacts",
        )
        assertSurvivesTheWire(directive)
        assertSurvivesTheWire(lastCall)

        // The state sets only isEnabled, to true, so a non-default boolean is what gets written.
        val capability = TPhoneByContactsBookCapability(TCapability.TMeta(), TPhoneByContactsBookCapability.TParameters(), TPhoneByContactsBookCapability.TState(isEnabled = true))
        assertSurvivesTheWire(capability)
    }

    @Test
    fun phoneCommandsAndLookupFailureSurviveTheWire() {
        val directive = TPhoneCommandsCapability.TPhoneGetLastCalledContactDirective(
            TPhoneCommandsCapability.TPhoneGetLastCalledContactDirective.ECallType.Outgoing, "last_called",
        )
        assertSurvivesTheWire(directive)
        assertSurvivesTheWire(TPhoneCommandsCapability(TCapability.TMeta(), TPhoneCommandsCapability.TParameters(), TPhoneCommandsCapability.TState()))
        // The failure callback holds only its reason, NumberUnavailable.
        val failed = TPhoneLastCallContactLookupFailedCallback(TPhoneLastCallContactLookupFailedCallback.EReason.NumberUnavailable)
        assertSurvivesTheWire(failed)
    }
}
