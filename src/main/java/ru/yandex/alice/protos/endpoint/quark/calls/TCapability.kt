package ru.yandex.alice.protos.endpoint.quark.calls

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Holds the TMeta message; the app uses no other part of TCapability.
 */
public object TCapability {
    /**
     * The TMeta message. The app reads none of its fields: each one is carried as an unknown field, so
     * a decoded message encodes back to the same bytes.
     */
    public class TMeta(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TMeta, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

        override fun equals(other: Any?): Boolean = other is TMeta && unknownFields == other.unknownFields

        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String = "TMeta{}"

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<TMeta> = object : ProtoAdapter<TMeta>(
                FieldEncoding.LENGTH_DELIMITED, TMeta::class, null, Syntax.PROTO_3,
            ) {
                override fun encodedSize(value: TMeta): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: TMeta) = writer.writeBytes(value.unknownFields)

                override fun decode(reader: ProtoReader): TMeta = TMeta(reader.forEachTag(reader::readUnknownField))

                override fun redact(value: TMeta): TMeta = TMeta()
            }
        }
    }
}
