/*
 * Holds a phone number and an optional contact name as a proto3 message, and converts it to and
 * from the protobuf wire format through the ADAPTER in the companion. Construction, copy, equals
 * and hashCode all work on the two fields plus the raw unknownFields bytes, so tags this class
 * does not know survive a decode and re-encode. encodedSize, both encode methods and decode must
 * agree on tag 2 for phone and tag 1 for name; changing a tag in one of them but not the others
 * corrupts the wire data.
 */
package ru.yandex.alice.protos.api.typed_callbacks.calls.quark.calls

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

/**
 * phone is tag 2 and is left out of the output when empty, so an empty phone and a missing one
 * decode alike; name is tag 1 and nullable, and null means the field was absent, which is not the
 * same as an empty string.
 */
public class TPhoneLastCallContactCallback(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val phone: String = "",
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TPhoneLastCallContactCallback, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers make changed instances with copy instead; this method always throws.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    phone: String = this.phone,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): TPhoneLastCallContactCallback = TPhoneLastCallContactCallback(phone, name, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TPhoneLastCallContactCallback) return false
    // Unknown fields take part in equality, so two messages with the same phone and name but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (phone != other.phone) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed; a message whose hash
    // comes out as 0 is recomputed on every call, which still gives the right value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + phone.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize before going into the text; a null name is left out
    // entirely, so a message with only a phone prints as TPhoneLastCallContactCallback{phone=...}.
    result += """phone=${sanitize(phone)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "TPhoneLastCallContactCallback{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TPhoneLastCallContactCallback> = object :
        ProtoAdapter<TPhoneLastCallContactCallback>(
      FieldEncoding.LENGTH_DELIMITED, 
      TPhoneLastCallContactCallback::class, 
      "type.googleapis.com/NAlice.NScenarios.NCalls.TPhoneLastCallContactCallback", 
      Syntax.PROTO_3, 
      null, 
      "phone_last_call_callbacks.proto"
    ) {
      override fun encodedSize(value: TPhoneLastCallContactCallback): Int {
        var size = value.unknownFields.size
        if (value.phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone)
        // A null name is counted as zero bytes here, matching encode, which writes nothing for a
        // null value.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TPhoneLastCallContactCallback) {
        if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode; both produce the same bytes: phone, then name, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: TPhoneLastCallContactCallback) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone)
      }

      override fun decode(reader: ProtoReader): TPhoneLastCallContactCallback {
        var phone: String = ""
        var name: String? = null
        // If a tag appears more than once, the last value read wins; any tag other than 1 or 2 is
        // kept raw in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> phone = ProtoAdapter.STRING.decode(reader)
            1 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TPhoneLastCallContactCallback(
          phone = phone,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; phone and name come back unchanged.
      override fun redact(value: TPhoneLastCallContactCallback): TPhoneLastCallContactCallback =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
