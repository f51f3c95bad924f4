/*
 * Holds a request carrying a single voice id string and converts it to and from proto3 bytes
 * through the companion ADAPTER. decode turns a reader into an instance, encodedSize and both
 * encode methods write it back, and redact yields a copy for logging. An empty voiceId is never
 * written, and bytes without tag 1 decode to an empty voiceId, so the default survives a round
 * trip.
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
import okio.ByteString

public class TDeleteVoiceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "voice_id",
    schemaIndex = 0,
  )
  public val voiceId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TDeleteVoiceRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use copy to derive changed instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TDeleteVoiceRequest) return false
    // Unrecognised bytes count toward equality, so the same voiceId with different unknown tags
    // compares unequal.
    if (unknownFields != other.unknownFields) return false
    if (voiceId != other.voiceId) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 as the not-yet-computed marker. Example: an
    // unknownFields hash of 4 and a voiceId hash of 5 give 4*37+5 = 153, which is stored for later
    // calls.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + voiceId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is passed through sanitize before it appears in the text.
    result += """voiceId=${sanitize(voiceId)}"""
    return result.joinToString(prefix = "TDeleteVoiceRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    voiceId: String = this.voiceId,
    unknownFields: ByteString = this.unknownFields,
  ): TDeleteVoiceRequest = TDeleteVoiceRequest(voiceId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TDeleteVoiceRequest> = object :
        ProtoAdapter<TDeleteVoiceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TDeleteVoiceRequest::class, 
      "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TDeleteVoiceRequest", 
      Syntax.PROTO_3, 
      null, 
      "alice/protos/api/rpc/file_service/voice_cloning/voice_cloning.proto"
    ) {
      override fun encodedSize(`value`: TDeleteVoiceRequest): Int {
        var size = value.unknownFields.size
        // An id of ten characters costs one key byte, one length byte and ten data bytes, 12 in
        // total. An empty id adds nothing beyond the unknown bytes.
        if (value.voiceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.voiceId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TDeleteVoiceRequest) {
        if (value.voiceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voiceId)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TDeleteVoiceRequest) {
        // The unknown bytes are written before the field because the reverse writer builds output
        // back to front. This leaves them last in the final message, just as the forward encode
        // does.
        writer.writeBytes(value.unknownFields)
        if (value.voiceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voiceId)
      }

      override fun decode(reader: ProtoReader): TDeleteVoiceRequest {
        var voiceId: String = ""
        // Any tag other than 1 is kept as raw bytes in the returned unknownFields. If tag 1
        // appears twice, the later string wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> voiceId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TDeleteVoiceRequest(
          voiceId = voiceId,
          unknownFields = unknownFields
        )
      }

      // The id stays unchanged, and only the unknown bytes are removed.
      override fun redact(`value`: TDeleteVoiceRequest): TDeleteVoiceRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
