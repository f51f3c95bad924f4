/*
 * Holds a proto3 message as one opaque byte string. The adapter reads each tag into it while
 * decoding and writes it back out while encoding, so the bytes survive a round trip without a
 * schema. Equality, hash and encoded size depend on those bytes alone.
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
 * The TVoiceMetadata message. The app reads none of its fields: each one is carried as an unknown field, so
 * a decoded message encodes back to the same bytes.
 */
public class TVoiceMetadata(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TVoiceMetadata, Nothing>(ADAPTER, unknownFields) {
    /**
     * A message can't be changed through a builder; to alter one, build a new message from other
     * bytes.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

    override fun equals(other: Any?): Boolean = other is TVoiceMetadata && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TVoiceMetadata{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TVoiceMetadata> = object : ProtoAdapter<TVoiceMetadata>(
            FieldEncoding.LENGTH_DELIMITED, TVoiceMetadata::class, null, Syntax.PROTO_3,
        ) {
            // The body size equals the stored byte count, so an empty message has a body of 0
            // bytes.
            override fun encodedSize(value: TVoiceMetadata): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TVoiceMetadata) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): TVoiceMetadata = TVoiceMetadata(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: TVoiceMetadata): TVoiceMetadata = TVoiceMetadata()
        }
    }
}
