/*
 * Immutable proto3 message that holds a list of TVoice entries, an optional TStatus, and any
 * unrecognized bytes in unknownFields. The companion ADAPTER is the only route to and from wire
 * bytes. decode reads tags into locals and builds the message through the constructor. encodedSize
 * and both encode overrides walk the same fields with the same presence checks. equals, hashCode
 * and toString read the same three properties, and hashCode caches its result in the base class
 * field.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

import ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus

import unnamed.JavaInteropOnly

class TListVoicesResponse(
    voices: List<TVoice> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val status: TStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TListVoicesResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "ru.yandex.alice.protos.api.rpc.file_service.voice_cloning.quark.speechmode.TVoice#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf rather than as passed in, so the public list is read-only. A
     * repeated field has no null state, so an empty list stands for no voices.
     */
    public val voices: List<TVoice> = immutableCopyOf("voices", voices)

    /**
     * Always throws AssertionError here, so callers must derive changed messages with copy.
     */
    @JavaInteropOnly
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments left out take this message's values, including unknownFields, so a copy keeps
     * unrecognized data unless it is replaced explicitly, as redact does.
     */
    public fun copy(
        voices: List<TVoice> = this.voices,
        status: TStatus? = this.status,
        unknownFields: ByteString = this.unknownFields,
    ): TListVoicesResponse = TListVoicesResponse(voices, status, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TListVoicesResponse) return false
        // Unknown fields take part in equality, so messages with the same voices and status but
        // different unrecognized bytes are unequal.
        return unknownFields == other.unknownFields
                && voices == other.voices
                && status == other.status
    }

    override fun hashCode(): Int {
        // The base hashCode field is a cache where 0 means not yet computed; a true hash of 0 is
        // simply recomputed on each call with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 plus its hash, with a null status counting as 0,
            // so the order unknownFields, voices, status fixes the value.
            result = result * 37 + voices.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty voices and null status are left out, so a default message prints as
        // TListVoicesResponse{}.
        if (voices.isNotEmpty()) result += """voices=$voices"""
        if (status != null) result += """status=$status"""
        return result.joinToString(prefix = "TListVoicesResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<TListVoicesResponse> = object : ProtoAdapter<TListVoicesResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            TListVoicesResponse::class,
            "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TListVoicesResponse",
            Syntax.PROTO_3,
            null,
            "alice/protos/api/rpc/file_service/voice_cloning/voice_cloning.proto"
        ) {
            override fun encodedSize(`value`: TListVoicesResponse): Int {
                var size = value.unknownFields.size
                // asRepeated sizes every voice with its own tag 1 and length prefix; an empty list
                // adds 0 bytes, matching encode, which then writes nothing for it.
                size += TVoice.ADAPTER.asRepeated().encodedSizeWithTag(1, value.voices)
                if (value.status != null) size += TStatus.ADAPTER.encodedSizeWithTag(2, value.status)
                return size
            }

            // ReverseProtoWriter fills from the end toward the start, so fields go in reverse
            // (unknown fields, status, voices) to come out in the same order as the forward encode
            // below.
            override fun encode(writer: ReverseProtoWriter, `value`: TListVoicesResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                TVoice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.voices)
            }

            override fun encode(writer: ProtoWriter, `value`: TListVoicesResponse) {
                TVoice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.voices)
                if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                writer.writeBytes(value.unknownFields)
            }

            // Fields may arrive in any order and more than once: each tag 1 appends another voice,
            // while a repeated tag 2 replaces the earlier status, keeping the last.
            override fun decode(reader: ProtoReader): TListVoicesResponse {
                val voices = mutableListOf<TVoice>()
                var status: TStatus? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 at the end of this message's bytes, which ends the loop.
                    if (tag == -1) break
                    when (tag) {
                        1 -> voices.add(TVoice.ADAPTER.decode(reader))
                        2 -> status = TStatus.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags skipped by readUnknownField are collected by the reader and returned here;
                // the token from beginMessage closes this nesting level, so re-encoding keeps
                // them.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return TListVoicesResponse(
                    voices = voices,
                    status = status,
                    unknownFields = unknownFields
                )
            }

            // Each voice and the status are redacted through their own adapters, a null status
            // stays null, and all unknown fields are dropped.
            override fun redact(`value`: TListVoicesResponse): TListVoicesResponse = value.copy(
                voices = value.voices.redactElements(TVoice.ADAPTER),
                status = value.status?.let { TStatus.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
