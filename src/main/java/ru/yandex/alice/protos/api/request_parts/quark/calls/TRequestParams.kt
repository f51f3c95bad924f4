/*
 * Wraps a proto3 message that the app passes along without reading it. The adapter's decode
 * collects every field into the unknown-field bytes, and its encode emits those bytes unchanged,
 * so a round trip needs no schema. The byte string is the only state, and equality, hash and size
 * all use it.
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
 * The TRequestParams message. The app reads none of its fields: each one is carried as an unknown field, so
 * a decoded message encodes back to the same bytes.
 */
public class TRequestParams(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TRequestParams, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws, so a changed message has to be a new instance built from other
     * bytes.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

    override fun equals(other: Any?): Boolean = other is TRequestParams && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed and shows no field content, whatever bytes the message holds.
     */
    override fun toString(): String = "TRequestParams{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TRequestParams> = object : ProtoAdapter<TRequestParams>(
            FieldEncoding.LENGTH_DELIMITED, TRequestParams::class, null, Syntax.PROTO_3,
        ) {
            override fun encodedSize(value: TRequestParams): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TRequestParams) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): TRequestParams = TRequestParams(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: TRequestParams): TRequestParams = TRequestParams()
        }
    }
}
