/*
 * Holds a response whose only field is an optional nested TStatus, and converts it to and from
 * proto3 bytes through the companion ADAPTER. decode, encodedSize, both encode methods and redact
 * all hand the nested message to TStatus.ADAPTER, so its layout and redaction come from there. A
 * null status is neither written nor printed, and input without tag 1 decodes back to null.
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

public class TDeleteVoiceResponse(
  @field:WireField(
    tag = 1,
    adapter =
        "ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: TStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TDeleteVoiceResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; derive modified instances with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TDeleteVoiceResponse) return false
    // Unknown bytes are compared too, so equal statuses alone do not make two responses equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the super.hashCode cache and recomputes while it holds 0. A null status adds 0, so an
    // unknownFields hash of 2 gives 2*37+0 = 74.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no status, the output is just TDeleteVoiceResponse{}.
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "TDeleteVoiceResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: TStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): TDeleteVoiceResponse = TDeleteVoiceResponse(status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TDeleteVoiceResponse> = object :
        ProtoAdapter<TDeleteVoiceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TDeleteVoiceResponse::class, 
      "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TDeleteVoiceResponse", 
      Syntax.PROTO_3, 
      null, 
      "alice/protos/api/rpc/file_service/voice_cloning/voice_cloning.proto"
    ) {
      override fun encodedSize(`value`: TDeleteVoiceResponse): Int {
        var size = value.unknownFields.size
        // The added size covers the key byte, a length varint and the TStatus body as measured by
        // its own adapter. Nothing is added when status is null.
        if (value.status != null) size += TStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TDeleteVoiceResponse) {
        if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TDeleteVoiceResponse) {
        // Unknown bytes go first because the reverse writer fills from the end, so they land after
        // the status in the finished message.
        writer.writeBytes(value.unknownFields)
        if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): TDeleteVoiceResponse {
        var status: TStatus? = null
        // When the status tag appears more than once, only the last decoded value is kept; every
        // other tag is collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = TStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TDeleteVoiceResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // The nested status is redacted by TStatus.ADAPTER and the unknown bytes are dropped; a null
      // status stays null.
      override fun redact(`value`: TDeleteVoiceResponse): TDeleteVoiceResponse = value.copy(
        status = value.status?.let(TStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization id at 0 for instances of this message.
    private const val serialVersionUID: Long = 0L
  }
}
