/*
 * Stores a proto3 message as the raw bytes it was decoded from. ADAPTER.decode sends every tag to
 * readUnknownField, and encode writes the collected bytes back verbatim. Equality, hash and size
 * all read that same byte string. Because newBuilder throws, instances come only from the
 * constructor or from decoding.
 */
package ru.yandex.alice.protos.data.telecom

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The TProviderContactInfo message. The app reads none of its fields: each one is carried as an unknown field, so
 * a decoded message encodes back to the same bytes.
 */
public class TProviderContactInfo(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TProviderContactInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

    override fun equals(other: Any?): Boolean = other is TProviderContactInfo && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TProviderContactInfo{}"

    public companion object {
        /**
         * LENGTH_DELIMITED makes the adapter prefix the body with its length whenever this message
         * is a field of another. For example, a 3-byte body at tag 2 takes 1 tag byte, 1 length
         * byte and the 3 bytes, 5 in all.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TProviderContactInfo> = object : ProtoAdapter<TProviderContactInfo>(
            FieldEncoding.LENGTH_DELIMITED, TProviderContactInfo::class, null, Syntax.PROTO_3,
        ) {
            override fun encodedSize(value: TProviderContactInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TProviderContactInfo) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): TProviderContactInfo = TProviderContactInfo(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: TProviderContactInfo): TProviderContactInfo = TProviderContactInfo()
        }
    }
}
