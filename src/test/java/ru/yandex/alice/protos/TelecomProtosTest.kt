package ru.yandex.alice.protos

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.yandex.alice.protos.data.telecom.EProvider
import ru.yandex.alice.protos.data.telecom.TProviderContact
import ru.yandex.alice.protos.endpoint.capabilities.TPhoneCallsCapability

class TelecomProtosTest {

    @Test
    fun contactSurvivesTheWire() {
        val contact = TProviderContact(Name = "Ann", TelephoneId = TProviderContact.TTelephoneId(Phone = "+7900"))
        val decoded = TProviderContact.ADAPTER.decode(contact.encode())
        assertEquals(contact, decoded)
        assertEquals("+7900", decoded.TelephoneId!!.Phone)
        assertNull(decoded.MessengerId)
    }

    @Test(expected = IllegalArgumentException::class)
    fun contactHoldsOneProviderIdAtMost() {
        TProviderContact(TelephoneId = TProviderContact.TTelephoneId(Phone = "1"), MessengerId = TProviderContact.TMessengerId(Guid = "g"))
    }

    @Test
    fun unknownProviderNumberIsKeptUnderItsTag() {
        // telecom_provider (tag 3) = 5, a number this build has no constant for.
        val protocol = TPhoneCallsCapability.TSupportedProtocol.ADAPTER.decode("1805".decodeHex())
        assertEquals(EProvider.UNKNOWN_PROVIDER, protocol.TelecomProvider)
        assertEquals("1805".decodeHex(), protocol.unknownFields)
        assertEquals("1805".decodeHex(), protocol.encodeByteString())
    }
}
