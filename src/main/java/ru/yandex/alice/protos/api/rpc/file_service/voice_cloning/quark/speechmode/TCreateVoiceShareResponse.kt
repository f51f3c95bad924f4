/*
 * Holds a reply made of a sharing id string, a sharing URL string and an optional nested TStatus.
 * The companion ADAPTER converts it to and from proto3 bytes: decode builds an instance from a
 * reader, encodedSize and both encode methods write it back, and redact gives a copy fit for
 * logging. Instances are immutable, so changes are made through copy.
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
import ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus

/**
 * A string left empty or a null status is skipped on encode, and decoding bytes without that tag
 * gives back the same default, so defaults survive a round trip. unknownFields keeps tags this
 * class does not recognise so that they are written back out unchanged.
 */
public class TCreateVoiceShareResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sharing_id",
    schemaIndex = 0,
  )
  public val sharingId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sharing_url",
    schemaIndex = 1,
  )
  public val sharingUrl: String = "",
  @field:WireField(
    tag = 3,
    adapter =
        "ru.yandex.alice.protos.api.rpc.quark.speechmode.TStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val status: TStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TCreateVoiceShareResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, because this class has no builder; derive changed instances with
   * copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TCreateVoiceShareResponse) return false
    // Unknown bytes take part in equality, so two messages with the same three fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sharingId != other.sharingId) return false
    if (sharingUrl != other.sharingUrl) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a combined hash that
    // happens to be 0 is recomputed on every call. Example with an unknownFields hash of 1, a
    // sharingId hash of 2, a sharingUrl hash of 3 and a null status: ((1*37+2)*37+3)*37+0 = 53502.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sharingId.hashCode()
      result = result * 37 + sharingUrl.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize before printing, while status is listed only when present,
    // so a message without a status prints just the two strings.
    result += """sharingId=${sanitize(sharingId)}"""
    result += """sharingUrl=${sanitize(sharingUrl)}"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "TCreateVoiceShareResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sharingId: String = this.sharingId,
    sharingUrl: String = this.sharingUrl,
    status: TStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): TCreateVoiceShareResponse = TCreateVoiceShareResponse(sharingId, sharingUrl, status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TCreateVoiceShareResponse> = object :
        ProtoAdapter<TCreateVoiceShareResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TCreateVoiceShareResponse::class, 
      "type.googleapis.com/NAlice.NApi.NFileService.NVoiceCloning.TCreateVoiceShareResponse", 
      Syntax.PROTO_3, 
      null, 
      "alice/protos/api/rpc/file_service/voice_cloning/voice_sharing.proto"
    ) {
      override fun encodedSize(`value`: TCreateVoiceShareResponse): Int {
        var size = value.unknownFields.size
        // Each field counts only when it will actually be written. For example, a sharingId of
        // "abc" adds one key byte, one length byte and three data bytes, 5 in all.
        if (value.sharingId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sharingId)
        if (value.sharingUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sharingUrl)
        if (value.status != null) size += TStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TCreateVoiceShareResponse) {
        // Fields are written in ascending tag order, with the preserved unknown bytes after them.
        // These empty and null checks must match encodedSize, or the announced length would not
        // match the bytes written.
        if (value.sharingId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sharingId)
        if (value.sharingUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sharingUrl)
        if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TCreateVoiceShareResponse) {
        // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
        // bytes first, then tags 3, 2 and 1. This yields the same final byte order as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.status != null) TStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.sharingUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sharingUrl)
        if (value.sharingId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sharingId)
      }

      override fun decode(reader: ProtoReader): TCreateVoiceShareResponse {
        var sharingId: String = ""
        var sharingUrl: String = ""
        var status: TStatus? = null
        // forEachTag loops over every tag and returns the bytes gathered by readUnknownField. A
        // repeated tag overwrites the earlier value, so a second status replaces the first instead
        // of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sharingId = ProtoAdapter.STRING.decode(reader)
            2 -> sharingUrl = ProtoAdapter.STRING.decode(reader)
            3 -> status = TStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TCreateVoiceShareResponse(
          sharingId = sharingId,
          sharingUrl = sharingUrl,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Both strings are kept as they are, the nested status is redacted through its own adapter,
      // and the unknown bytes are dropped.
      override fun redact(`value`: TCreateVoiceShareResponse): TCreateVoiceShareResponse = value.copy(
        status = value.status?.let(TStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization id at 0 for instances of this message.
    private const val serialVersionUID: Long = 0L
  }
}
