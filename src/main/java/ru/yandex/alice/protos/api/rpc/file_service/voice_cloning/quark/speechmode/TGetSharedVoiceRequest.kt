/*
 * Defines an immutable proto3 message that carries a single sharing id string, together with the
 * Wire adapter that sizes, writes, reads and redacts it. The class passes the companion ADAPTER to
 * the Message base class, which uses it for encoding and decoding. Tags the decoder does not
 * recognize are kept in unknownFields and written back after the known field, so they survive a
 * decode and re-encode. Equality, hashing and toString all cover both the field and those unknown
 * bytes.
 */
package ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import unnamed.JavaInteropOnly
import okio.ByteString

/**
 * sharingId defaults to the empty string. Under OMIT_IDENTITY an empty string is never written, so
 * an empty id and a missing one decode to the same message.
 */
class TGetSharedVoiceRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sharing_id",
    )
    val sharingId: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TGetSharedVoiceRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances are changed by calling copy instead.
     */
    @JavaInteropOnly
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        sharingId: String = this.sharingId,
        unknownFields: ByteString = this.unknownFields
    ): TGetSharedVoiceRequest = TGetSharedVoiceRequest(sharingId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TGetSharedVoiceRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (sharingId != other.sharingId) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means it has not been computed
     * yet. For example, if the unknown bytes hash to h, the result is h * 37 +
     * sharingId.hashCode().
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sharingId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sharingId=${sanitize(sharingId)}"""
        return result.joinToString(prefix = "TGetSharedVoiceRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TGetSharedVoiceRequest> = object : ProtoAdapter<TGetSharedVoiceRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            TGetSharedVoiceRequest::class,
            "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TGetSharedVoiceRequest",
            Syntax.PROTO_3,
            null,
            "alice/protos/api/rpc/file_service/voice_cloning/voice_sharing.proto"
        ) {
            // This must agree byte for byte with encode. Both skip an empty sharingId, so a
            // default message sizes to just its unknown bytes.
            override fun encodedSize(`value`: TGetSharedVoiceRequest): Int {
                var size = value.unknownFields.size
                if (value.sharingId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sharingId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TGetSharedVoiceRequest) {
                if (value.sharingId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sharingId)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the unknown bytes are written
            // first to land after tag 1. The finished output matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TGetSharedVoiceRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.sharingId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sharingId)
            }

            // Reads tags until nextTag returns -1 at the end of the message. A repeated tag 1
            // overwrites the earlier value, and any other tag is captured as an unknown field.
            override fun decode(reader: ProtoReader): TGetSharedVoiceRequest {
                var sharingId: String = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> sharingId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return TGetSharedVoiceRequest(
                    sharingId = sharingId,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and sharingId is kept as it is.
            override fun redact(`value`: TGetSharedVoiceRequest): TGetSharedVoiceRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
