/*
 * Carries the reason a last-call contact lookup failed as a proto3 message with a single enum
 * field, and converts it to and from the wire format through the companion ADAPTER. The nested
 * EReason enum has its own adapter, which maps the numbers 0 to 3 to constants; the message
 * adapter uses it for tag 1. Decoding does not fail on an enum number it does not recognize and
 * keeps it as a raw unknown field instead. Both encode paths write those bytes back out, so such
 * numbers survive a round trip.
 */
package ru.yandex.alice.protos.api.typed_callbacks.calls.quark.calls

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * reason defaults to Unspecified, number 0, and that value is never written, so a message holding
 * Unspecified encodes to nothing but its unknown fields, possibly zero bytes.
 */
public class TPhoneLastCallContactLookupFailedCallback(
  @field:WireField(
    tag = 1,
    adapter = "ru.yandex.alice.protos.api.typed_callbacks.calls.quark.calls.TPhoneLastCallContactLookupFailedCallback${'$'}EReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val reason: EReason = EReason.Unspecified,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TPhoneLastCallContactLookupFailedCallback, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(reason: EReason = this.reason, unknownFields: ByteString =
      this.unknownFields): TPhoneLastCallContactLookupFailedCallback =
      TPhoneLastCallContactLookupFailedCallback(reason, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TPhoneLastCallContactLookupFailedCallback) return false
    // Unknown fields count toward equality, so an instance that holds an unrecognized reason
    // number is not equal to a plain Unspecified one, even though both show reason as Unspecified.
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class with 0 as the not-yet-computed marker; a real hash of 0 is simply
    // recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reason.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The enum constant's name is printed, for example
    // TPhoneLastCallContactLookupFailedCallback{reason=NotFound}.
    result += """reason=$reason"""
    return result.joinToString(prefix =
        "TPhoneLastCallContactLookupFailedCallback{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TPhoneLastCallContactLookupFailedCallback> = object :
        ProtoAdapter<TPhoneLastCallContactLookupFailedCallback>(
      FieldEncoding.LENGTH_DELIMITED, 
      TPhoneLastCallContactLookupFailedCallback::class, 
      "type.googleapis.com/NAlice.NScenarios.NCalls.TPhoneLastCallContactLookupFailedCallback", 
      Syntax.PROTO_3, 
      null, 
      "phone_last_call_callbacks.proto"
    ) {
      override fun encodedSize(value: TPhoneLastCallContactLookupFailedCallback): Int {
        var size = value.unknownFields.size
        // Only a reason other than Unspecified adds bytes; NotFound, for example, adds one key
        // byte for tag 1 plus one varint byte for the value 1, two in all.
        if (value.reason != EReason.Unspecified) size +=
            EReason.ADAPTER.encodedSizeWithTag(1, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TPhoneLastCallContactLookupFailedCallback) {
        if (value.reason != EReason.Unspecified) EReason.ADAPTER.encodeWithTag(writer, 1,
            value.reason)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value:
          TPhoneLastCallContactLookupFailedCallback) {
        // Written from the end backwards, so unknown fields come first here in order to land after
        // the reason in the final bytes, the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.reason != EReason.Unspecified) EReason.ADAPTER.encodeWithTag(writer, 1,
            value.reason)
      }

      override fun decode(reader: ProtoReader): TPhoneLastCallContactLookupFailedCallback {
        var reason: EReason = EReason.Unspecified
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognized number, say 7, makes the enum adapter throw
            // EnumConstantNotFoundException. The number is then stored as a varint unknown field
            // under tag 1, and reason keeps its previous value, which is Unspecified if tag 1 has
            // not been seen before.
            1 -> try {
              reason = EReason.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TPhoneLastCallContactLookupFailedCallback(
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Removing unknown fields also drops any unrecognized reason number that decode kept; a
      // recognized reason stays as it is.
      override
          fun redact(value: TPhoneLastCallContactLookupFailedCallback): TPhoneLastCallContactLookupFailedCallback = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's value is its wire number, and the adapter treats Unspecified as the default
   * that proto3 leaves off the wire.
   */
  public enum class EReason(
    override val value: Int,
  ) : WireEnum {
    Unspecified(0),
    NotFound(1),
    UnexpectedError(2),
    NumberUnavailable(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EReason> = object : EnumAdapter<EReason>(
        EReason::class, 
        Syntax.PROTO_3, 
        EReason.Unspecified
      ) {
        // Returning null here is what makes the enum adapter raise EnumConstantNotFoundException,
        // which the message decode catches.
        override fun fromValue(value: Int): EReason? = EReason.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(value: Int): EReason? = when (value) {
        0 -> EReason.Unspecified
        1 -> EReason.NotFound
        2 -> EReason.UnexpectedError
        3 -> EReason.NumberUnavailable
        else -> null
      }
    }
  }
}
