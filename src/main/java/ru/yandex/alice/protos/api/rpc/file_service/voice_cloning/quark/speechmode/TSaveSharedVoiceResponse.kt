/*
 * Immutable proto3 message pairing an optional TVoice with an optional TStatus, plus unrecognized
 * bytes in unknownFields. Both fields are nullable message types: absence is null, and each is
 * written only when set. The companion ADAPTER is the one codec. encodedSize and both encode
 * overrides apply the same null checks, decode rebuilds through the constructor, and redact
 * delegates to the TVoice and TStatus adapters. equals, hashCode and toString read the same three
 * properties, with hashCode cached in the base class.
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

import okio.ByteString

import ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus

import unnamed.JavaInteropOnly

class TSaveSharedVoiceResponse(
    @field:WireField(
        tag = 1,
        adapter = "ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TVoice#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val voice: TVoice? = null,
    @field:WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val status: TStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TSaveSharedVoiceResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; derive changed messages with copy instead.
     */
    @JavaInteropOnly
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Fields left out keep this message's values, unknownFields included, so unrecognized data
     * survives unless replaced.
     */
    public fun copy(
        voice: TVoice? = this.voice,
        status: TStatus? = this.status,
        unknownFields: ByteString = this.unknownFields,
    ): TSaveSharedVoiceResponse = TSaveSharedVoiceResponse(voice, status, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TSaveSharedVoiceResponse) return false
        // A null voice or status equals only null, and unknownFields counts, so messages differing
        // only in unrecognized bytes are unequal.
        return unknownFields == other.unknownFields
                && voice == other.voice
                && status == other.status
    }

    override fun hashCode(): Int {
        // A cached 0 means not yet computed. A null field folds in as 0, so the hash is
        // unknownFields' hash times 37 squared, plus 37 times the voice hash, plus the status
        // hash, in Int arithmetic that may wrap.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (voice?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are omitted, so a message with neither field prints as
        // TSaveSharedVoiceResponse{}.
        if (voice != null) result += """voice=$voice"""
        if (status != null) result += """status=$status"""
        return result.joinToString(prefix = "TSaveSharedVoiceResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<TSaveSharedVoiceResponse> = object : ProtoAdapter<TSaveSharedVoiceResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            TSaveSharedVoiceResponse::class,
            "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TSaveSharedVoiceResponse",
            Syntax.PROTO_3,
            null,
            "alice/protos/api/rpc/file_service/voice_cloning/voice_sharing.proto"
        ) {
            override fun encodedSize(`value`: TSaveSharedVoiceResponse): Int {
                var size = value.unknownFields.size
                // A present field adds its tag, length prefix and encoded body, and a null field
                // adds nothing; these checks must match both encode methods so the computed size
                // fits the bytes written.
                if (value.voice != null) size += TVoice.ADAPTER.encodedSizeWithTag(1, value.voice)
                if (value.status != null) size += TStatus.ADAPTER.encodedSizeWithTag(2, value.status)
                return size
            }

            override fun encode(writer: ReverseProtoWriter, `value`: TSaveSharedVoiceResponse) {
                // The reverse writer fills from the end, so writing unknown fields, then status,
                // then voice yields voice, status, unknown fields, the same order as the forward
                // encode below.
                writer.writeBytes(value.unknownFields)
                if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                if (value.voice != null) TVoice.ADAPTER.encodeWithTag(writer, 1, value.voice)
            }

            override fun encode(writer: ProtoWriter, `value`: TSaveSharedVoiceResponse) {
                if (value.voice != null) TVoice.ADAPTER.encodeWithTag(writer, 1, value.voice)
                if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TSaveSharedVoiceResponse {
                // Both start null, so a field missing from the input stays null; if a tag repeats,
                // the last occurrence replaces the earlier one.
                var voice: TVoice? = null
                var status: TStatus? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag signals the end of this message with -1.
                    if (tag == -1) break
                    when (tag) {
                        1 -> voice = TVoice.ADAPTER.decode(reader)
                        2 -> status = TStatus.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags other than 1 and 2 were kept by readUnknownField and are returned here, so
                // re-encoding writes them back.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return TSaveSharedVoiceResponse(
                    voice = voice,
                    status = status,
                    unknownFields = unknownFields
                )
            }

            // Each present field is redacted by its own adapter, nulls stay null, and unknown
            // fields are dropped entirely.
            override fun redact(`value`: TSaveSharedVoiceResponse): TSaveSharedVoiceResponse = value.copy(
                voice = value.voice?.let { TVoice.ADAPTER.redact(it) },
                status = value.status?.let { TStatus.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
