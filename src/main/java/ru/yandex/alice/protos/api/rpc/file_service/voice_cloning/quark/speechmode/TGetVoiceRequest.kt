/*
 * Defines an immutable proto3 request that carries one voice id string, together with the Wire
 * adapter that computes its size, encodes it forward or in reverse, decodes it and redacts it. The
 * class hands ADAPTER to the Message base, which uses it for serialization. Tags other than 1
 * found while decoding are stored as unknownFields and written back after the id, so they survive
 * a decode and re-encode.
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
 * voiceId defaults to empty, which counts as absent: it is not written, and it decodes back to
 * empty.
 */
class TGetVoiceRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "voice_id",
    )
    val voiceId: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TGetVoiceRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws because there is no builder, so use copy.
     */
    @JavaInteropOnly
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(voiceId: String = this.voiceId, unknownFields: ByteString = this.unknownFields): TGetVoiceRequest =
        TGetVoiceRequest(voiceId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TGetVoiceRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (voiceId != other.voiceId) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field. A 0 there triggers a recompute of
     * unknownFields.hashCode() * 37 + voiceId.hashCode().
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + voiceId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """voiceId=${sanitize(voiceId)}"""
        return result.joinToString(prefix = "TGetVoiceRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TGetVoiceRequest> = object : ProtoAdapter<TGetVoiceRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            TGetVoiceRequest::class,
            "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TGetVoiceRequest",
            Syntax.PROTO_3,
            null,
            "alice/protos/api/rpc/file_service/voice_cloning/voice_cloning.proto"
        ) {
            // Kept in step with encode: an empty voiceId adds nothing, so only the unknown bytes
            // count.
            override fun encodedSize(`value`: TGetVoiceRequest): Int {
                var size = value.unknownFields.size
                if (value.voiceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.voiceId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TGetVoiceRequest) {
                if (value.voiceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voiceId)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so the unknown bytes are written before tag
            // 1 so that they come out after it.
            override fun encode(writer: ReverseProtoWriter, `value`: TGetVoiceRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.voiceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voiceId)
            }

            // Reads until nextTag returns -1. A later tag 1 replaces an earlier one, and other
            // tags are saved through readUnknownField.
            override fun decode(reader: ProtoReader): TGetVoiceRequest {
                var voiceId: String = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> voiceId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return TGetVoiceRequest(
                    voiceId = voiceId,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes, and the id itself stays.
            override fun redact(`value`: TGetVoiceRequest): TGetVoiceRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
