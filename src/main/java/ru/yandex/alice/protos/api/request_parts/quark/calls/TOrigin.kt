/*
 * Carries a proto3 message as raw bytes and nothing else. Decoding passes each tag through
 * readUnknownField, so the whole body ends up in unknownFields, and encoding writes it back
 * verbatim. Equality and hash both compare that byte string, so they agree with each other.
 */
package ru.yandex.alice.protos.api.request_parts.quark.calls

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The TOrigin message. The app reads none of its fields: each one is carried as an unknown field, so
 * a decoded message encodes back to the same bytes.
 */
public class TOrigin(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TOrigin, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

    override fun equals(other: Any?): Boolean = other is TOrigin && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TOrigin{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TOrigin> = object : ProtoAdapter<TOrigin>(
            FieldEncoding.LENGTH_DELIMITED, TOrigin::class, null, Syntax.PROTO_3,
        ) {
            override fun encodedSize(value: TOrigin): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TOrigin) = writer.writeBytes(value.unknownFields)

            // An empty body yields ByteString.EMPTY, so it decodes to a message equal to
            // TOrigin().
            override fun decode(reader: ProtoReader): TOrigin = TOrigin(reader.forEachTag(reader::readUnknownField))

            // Redaction keeps nothing, since every field of this message sits in the raw bytes.
            override fun redact(value: TOrigin): TOrigin = TOrigin()
        }
    }
}
