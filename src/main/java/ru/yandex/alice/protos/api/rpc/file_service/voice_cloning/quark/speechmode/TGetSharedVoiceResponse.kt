/*
 * Defines the immutable proto3 reply that holds optional voice metadata and status messages, a
 * saved flag and a voice id string, together with the Wire adapter that sizes, writes, reads and
 * redacts it. The adapter hands the two nested fields to the TVoiceMetadata and TStatus adapters
 * and the scalars to the built-in BOOL and STRING adapters. Fields equal to their defaults (null,
 * false or an empty string) are left out of the encoding and come back as those defaults on
 * decode. Tags the decoder does not know, including 2, which no field uses, are kept as
 * unknownFields and written again after the known fields.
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
import ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus
import unnamed.JavaInteropOnly
import okio.ByteString

/**
 * The JSON names differ from the Kotlin names: voiceMetadata maps to metadata and sharedVoiceId
 * maps to voice_id, while status declares no JSON name.
 */
class TGetSharedVoiceResponse(
    @field:WireField(
        tag = 1,
        adapter = "ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TVoiceMetadata#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "metadata",
    )
    val voiceMetadata: TVoiceMetadata? = null,
    @field:WireField(
        tag = 3,
        adapter = "ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val status: TStatus? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "is_saved",
    )
    val isSaved: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "voice_id",
    )
    val sharedVoiceId: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TGetSharedVoiceResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError, so use copy to derive changed instances.
     */
    @JavaInteropOnly
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this instance's value, including its unknown bytes.
     */
    fun copy(
        voiceMetadata: TVoiceMetadata? = this.voiceMetadata,
        status: TStatus? = this.status,
        isSaved: Boolean = this.isSaved,
        sharedVoiceId: String = this.sharedVoiceId,
        unknownFields: ByteString = this.unknownFields
    ): TGetSharedVoiceResponse = TGetSharedVoiceResponse(voiceMetadata, status, isSaved, sharedVoiceId, unknownFields)

    /**
     * Nested messages are compared with their own equals, so two responses match only when every
     * field and the unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TGetSharedVoiceResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (voiceMetadata != other.voiceMetadata) return false
        if (status != other.status) return false
        if (isSaved != other.isSaved) return false
        if (sharedVoiceId != other.sharedVoiceId) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means it has not been computed
     * yet. A null nested message adds 0, and each step multiplies by 37 before adding the next
     * field in declaration order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (voiceMetadata?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + isSaved.hashCode()
            result = result * 37 + sharedVoiceId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null nested messages are left out of the text, while isSaved and sharedVoiceId are always
     * listed, even at their defaults.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (voiceMetadata != null) result += """voiceMetadata=$voiceMetadata"""
        if (status != null) result += """status=$status"""
        result += """isSaved=$isSaved"""
        result += """sharedVoiceId=${sanitize(sharedVoiceId)}"""
        return result.joinToString(prefix = "TGetSharedVoiceResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TGetSharedVoiceResponse> = object : ProtoAdapter<TGetSharedVoiceResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            TGetSharedVoiceResponse::class,
            "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TGetSharedVoiceResponse",
            Syntax.PROTO_3,
            null,
            "alice/protos/api/rpc/file_service/voice_cloning/voice_sharing.proto"
        ) {
            // Uses the same skip conditions as both encode methods, so the size matches the bytes
            // written. A response with every field at its default and no unknown bytes sizes to 0.
            override fun encodedSize(`value`: TGetSharedVoiceResponse): Int {
                var size = value.unknownFields.size
                if (value.voiceMetadata != null) size += TVoiceMetadata.ADAPTER.encodedSizeWithTag(1, value.voiceMetadata)
                if (value.status != null) size += TStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                if (value.isSaved != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isSaved)
                if (value.sharedVoiceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sharedVoiceId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TGetSharedVoiceResponse) {
                if (value.voiceMetadata != null) TVoiceMetadata.ADAPTER.encodeWithTag(writer, 1, value.voiceMetadata)
                if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.isSaved != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSaved)
                if (value.sharedVoiceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sharedVoiceId)
                writer.writeBytes(value.unknownFields)
            }

            // Writes back to front: the unknown bytes first, then tags 5, 4, 3 and 1. The finished
            // buffer then reads in the same tag order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TGetSharedVoiceResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.sharedVoiceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sharedVoiceId)
                if (value.isSaved != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSaved)
                if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.voiceMetadata != null) TVoiceMetadata.ADAPTER.encodeWithTag(writer, 1, value.voiceMetadata)
            }

            // Loops until nextTag returns -1 at the end of the message, handing each known tag to
            // its field's adapter. The locals start at the defaults, so missing fields come out as
            // null, false or empty.
            override fun decode(reader: ProtoReader): TGetSharedVoiceResponse {
                var voiceMetadata: TVoiceMetadata? = null
                var status: TStatus? = null
                var isSaved: Boolean = false
                var sharedVoiceId: String = ""
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> voiceMetadata = TVoiceMetadata.ADAPTER.decode(reader)
                        3 -> status = TStatus.ADAPTER.decode(reader)
                        4 -> isSaved = ProtoAdapter.BOOL.decode(reader)
                        5 -> sharedVoiceId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return TGetSharedVoiceResponse(
                    voiceMetadata = voiceMetadata,
                    status = status,
                    isSaved = isSaved,
                    sharedVoiceId = sharedVoiceId,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters and the unknown bytes are
            // cleared. isSaved and sharedVoiceId pass through unchanged.
            override fun redact(`value`: TGetSharedVoiceResponse): TGetSharedVoiceResponse = value.copy(
                voiceMetadata = value.voiceMetadata?.let(TVoiceMetadata.ADAPTER::redact),
                status = value.status?.let(TStatus.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
