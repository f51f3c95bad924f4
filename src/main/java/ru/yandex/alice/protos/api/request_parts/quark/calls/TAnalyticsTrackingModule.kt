/*
 * Keeps a proto3 message as opaque bytes. ADAPTER.decode copies every tag it reads into the
 * unknown-field byte string, and encode writes that string back out as it is. That one byte string
 * is the whole state, and equality, hash and size all read it. Because there is no builder, an
 * instance comes only from the constructor or from decoding.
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
 * The TAnalyticsTrackingModule message. The app reads none of its fields: each one is carried as an unknown field, so
 * a decoded message encodes back to the same bytes.
 */
public class TAnalyticsTrackingModule(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TAnalyticsTrackingModule, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are only available in a javaInterop build")

    override fun equals(other: Any?): Boolean = other is TAnalyticsTrackingModule && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TAnalyticsTrackingModule{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TAnalyticsTrackingModule> = object : ProtoAdapter<TAnalyticsTrackingModule>(
            FieldEncoding.LENGTH_DELIMITED, TAnalyticsTrackingModule::class, null, Syntax.PROTO_3,
        ) {
            // The body length is the stored byte count, so 5 stored bytes give 5. The adapter adds
            // the tag and length prefix itself when the message is written as a field of another
            // message.
            override fun encodedSize(value: TAnalyticsTrackingModule): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TAnalyticsTrackingModule) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): TAnalyticsTrackingModule = TAnalyticsTrackingModule(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: TAnalyticsTrackingModule): TAnalyticsTrackingModule = TAnalyticsTrackingModule()
        }
    }
}
