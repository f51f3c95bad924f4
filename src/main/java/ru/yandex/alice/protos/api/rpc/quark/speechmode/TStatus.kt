package ru.yandex.alice.protos.api.rpc.quark.speechmode

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The TStatus message. The app reads none of its fields: each one is carried as an unknown field, so
 * a decoded message encodes back to the same bytes.
 */
public class TStatus(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TStatus, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

    override fun equals(other: Any?): Boolean = other is TStatus && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TStatus{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TStatus> = object : ProtoAdapter<TStatus>(
            FieldEncoding.LENGTH_DELIMITED, TStatus::class, null, Syntax.PROTO_3,
        ) {
            override fun encodedSize(value: TStatus): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TStatus) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): TStatus = TStatus(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: TStatus): TStatus = TStatus()
        }
    }
}
