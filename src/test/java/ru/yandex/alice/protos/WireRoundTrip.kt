package ru.yandex.alice.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoWriter
import okio.Buffer
import org.junit.Assert.assertEquals

/**
 * Encodes [value] both ways the runtime does (the reverse writer of encode() and the forward
 * writer, whose nested lengths come from encodedSize), asserts the bytes agree with each other and
 * with encodedSize, and returns the message decoded from them, which must equal [value].
 */
internal fun <M : Message<M, *>> assertSurvivesTheWire(value: M): M {
    val adapter = value.adapter
    val bytes = value.encodeByteString()
    val forward = Buffer().also { adapter.encode(ProtoWriter(it), value) }.readByteString()
    assertEquals(bytes, forward)
    assertEquals(bytes.size, adapter.encodedSize(value))
    val decoded = adapter.decode(bytes)
    assertEquals(value, decoded)
    return decoded
}
