/*
 * Checks how the voice-cloning request and response messages cross the wire. The first test
 * decodes hand-written bytes and checks three things: fields unknown at each nesting level stay
 * with the message that read them, re-encoding decodes to an equal message, and encode() agrees
 * with the forward adapter writer. The other tests check that an empty voice id writes nothing,
 * check the toString format, and run round trips through assertSurvivesTheWire.
 */
package ru.yandex.alice.protos

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TCreateVoiceShareResponse
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TDeleteVoiceRequest
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TDeleteVoiceResponse
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TGetSharedVoiceRequest
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TGetSharedVoiceResponse
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TGetVoiceRequest
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TListVoicesResponse
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TSaveSharedVoiceRequest
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TSaveSharedVoiceResponse
import ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TVoice
import ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus

class VoiceCloningProtosTest {

    @Test
    fun sharedVoiceResponseSurvivesTheWire() {
        // metadata (1) and status (3) carry fields of their own, tag 2 is unknown to the message.
        val bytes = "0a020801120178" + "1a0210022001" + "2a03763132"
        val decoded = TGetSharedVoiceResponse.ADAPTER.decode(bytes.decodeHex())
        assertEquals(true, decoded.isSaved)
        assertEquals("v12", decoded.sharedVoiceId)
        assertEquals("0801".decodeHex(), decoded.voiceMetadata!!.unknownFields)
        // Unknown bytes are not merged upward: the top message keeps only its own unread field,
        // while the metadata and status messages each keep theirs.
        assertEquals("120178".decodeHex(), decoded.unknownFields)
        assertEquals("1002".decodeHex(), decoded.status!!.unknownFields)
        assertEquals(decoded, TGetSharedVoiceResponse.ADAPTER.decode(decoded.encode()))
        // The reverse writer that encode() uses and the forward writer give the same bytes.
        val forward = Buffer().also { TGetSharedVoiceResponse.ADAPTER.encode(it, decoded) }
        // encode() builds its bytes with the reverse writer and the buffer above used the forward
        // writer, so a nested length that one of them gets wrong shows up as a mismatch here.
        assertArrayEquals(forward.readByteArray(), decoded.encode())
    }

    @Test
    fun emptyVoiceIdIsNotWritten() {
        // A request with the default empty voiceId encodes to zero bytes, so an empty string is
        // treated as absent.
        assertEquals(0, TDeleteVoiceRequest().encode().size)
        // Decoding a non-empty id leaves unknownFields empty, which shows that the written tag
        // matches the field the adapter reads.
        assertEquals(ByteString.EMPTY, TDeleteVoiceRequest.ADAPTER.decode(TDeleteVoiceRequest("a").encode()).unknownFields)
        assertEquals("TDeleteVoiceRequest{voiceId=a}", TDeleteVoiceRequest("a").toString())
    }

    @Test
    fun voiceCallsSurviveTheWire() {
        // The voices and statuses carry bytes of their own, so each must reach its own field.
        val voices = listOf(TVoice("0a0161".decodeHex()), TVoice("0a0162".decodeHex()))
        val status = TStatus("0801".decodeHex())
        // Both voices go into one repeated field, and the same status instance is reused across
        // several messages, each checked by its own round trip.
        assertSurvivesTheWire(TListVoicesResponse(voices = voices, status = status))
        assertSurvivesTheWire(TSaveSharedVoiceResponse(voices[1], status))
        assertSurvivesTheWire(TCreateVoiceShareResponse("v1", "https://s/v1", status))
        assertSurvivesTheWire(TDeleteVoiceResponse(status))
        assertSurvivesTheWire(TSaveSharedVoiceRequest("v1"))
        assertSurvivesTheWire(TGetSharedVoiceRequest("v1"))
        assertSurvivesTheWire(TGetVoiceRequest("voice"))
    }
}
