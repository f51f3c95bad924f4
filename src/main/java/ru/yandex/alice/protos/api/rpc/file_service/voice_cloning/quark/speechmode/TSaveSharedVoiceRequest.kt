/*
 * Immutable proto3 message holding a single string, sharingId, plus unrecognized bytes in
 * unknownFields. The companion ADAPTER converts it to and from wire bytes. The proto3 default for
 * the string is never written, so a default sharingId and an absent field decode to the same
 * value. equals, hashCode and toString use the same two properties, and hashCode is cached in the
 * base class.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

import unnamed.JavaInteropOnly

class TSaveSharedVoiceRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sharing_id",
        schemaIndex = 0,
    )
    public val sharingId: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TSaveSharedVoiceRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so changed messages must come from copy.
     */
    @JavaInteropOnly
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields defaults to this message's value, so unrecognized data survives a copy unless
     * replaced.
     */
    public fun copy(sharingId: String = this.sharingId, unknownFields: ByteString = this.unknownFields):
            TSaveSharedVoiceRequest = TSaveSharedVoiceRequest(sharingId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TSaveSharedVoiceRequest) return false
        // unknownFields is compared too, so messages that differ only in unrecognized bytes are
        // unequal.
        return unknownFields == other.unknownFields && sharingId == other.sharingId
    }

    override fun hashCode(): Int {
        // A cached 0 means not yet computed; otherwise the hash is unknownFields' hash times 37
        // plus sharingId's hash, computed once and stored.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sharingId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the optional fields of the response messages, sharingId is always printed, even
        // at its default, and passes through sanitize before joining.
        result += """sharingId=${sanitize(sharingId)}"""
        return result.joinToString(prefix = "TSaveSharedVoiceRequest{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<TSaveSharedVoiceRequest> = object : ProtoAdapter<TSaveSharedVoiceRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            TSaveSharedVoiceRequest::class,
            "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TSaveSharedVoiceRequest",
            Syntax.PROTO_3,
            null,
            "alice/protos/api/rpc/file_service/voice_cloning/voice_sharing.proto"
        ) {
            override fun encodedSize(`value`: TSaveSharedVoiceRequest): Int {
                var size = value.unknownFields.size
                // The default value adds 0 bytes beyond unknownFields. For example, "abc" adds 1
                // tag byte, 1 length byte and 3 UTF-8 bytes, 5 in all.
                if (value.sharingId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sharingId)
                return size
            }

            override fun encode(writer: ReverseProtoWriter, `value`: TSaveSharedVoiceRequest) {
                // The reverse writer takes unknownFields first so that it ends up after field 1,
                // the same layout as the forward encode below.
                writer.writeBytes(value.unknownFields)
                if (value.sharingId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sharingId)
            }

            override fun encode(writer: ProtoWriter, `value`: TSaveSharedVoiceRequest) {
                if (value.sharingId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sharingId)
                writer.writeBytes(value.unknownFields)
            }

            // A later tag 1 overwrites an earlier one; with no tag 1, sharingId keeps its default,
            // the same as when the default was sent.
            override fun decode(reader: ProtoReader): TSaveSharedVoiceRequest {
                var sharingId: String = ""
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> sharingId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return TSaveSharedVoiceRequest(
                    sharingId = sharingId,
                    unknownFields = unknownFields
                )
            }

            // sharingId is kept as it is; only unknownFields is cleared.
            override fun redact(`value`: TSaveSharedVoiceRequest): TSaveSharedVoiceRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
