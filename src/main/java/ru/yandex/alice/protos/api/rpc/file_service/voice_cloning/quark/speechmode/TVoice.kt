/*
 * Keeps a proto3 message as its undecoded bytes. Decode puts each tag into unknownFields and
 * encode copies those bytes out again, so size, equality and hash all follow from that single byte
 * string. Since newBuilder throws, an instance is made only by the constructor or by
 * ADAPTER.decode.
 */
package ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The TVoice message. The app reads none of its fields: each one is carried as an unknown field, so
 * a decoded message encodes back to the same bytes.
 */
public class TVoice(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TVoice, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

    override fun equals(other: Any?): Boolean = other is TVoice && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TVoice{}"

    public companion object {
        /**
         * This is a static field so Java code can reach the adapter. It is also the adapter that
         * every instance passes to Message in the class header.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TVoice> = object : ProtoAdapter<TVoice>(
            FieldEncoding.LENGTH_DELIMITED, TVoice::class, null, Syntax.PROTO_3,
        ) {
            override fun encodedSize(value: TVoice): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TVoice) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): TVoice = TVoice(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: TVoice): TVoice = TVoice()
        }
    }
}
