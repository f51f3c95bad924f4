/*
 * Holds one message's fields and compares, hashes and prints them by hand, while encoding and
 * decoding go through the companion's FieldsMessageAdapter, which the base constructor receives.
 * The hash is computed once and then cached in the base class.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire proto3 message: an optional string name at tag 1 and three optional uint64 values at tags
 * 2 to 4. unknownFields keeps unrecognized fields and takes part in equality.
 */
public class FieldsMessage(
  @JvmField
  public val name: String?,
  @JvmField
  public val first: Long?,
  @JvmField
  public val second: Long?,
  @JvmField
  public val third: Long?,
  unknownFields: ByteString,
) : Message<FieldsMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed copy has to be built through the constructor.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not generated")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is FieldsMessage && unknownFields == other.unknownFields && name == other.name &&
        first == other.first && second == other.second && third == other.third
  }

  /**
   * Absent fields add 0, so with unknownFields hashing to h and all four fields null the result is
   * h*37^4, wrapping on overflow. A result of 0 looks uncached and is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (first?.hashCode() ?: 0)
      result = result * 37 + (second?.hashCode() ?: 0)
      result = result * 37 + (third?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent fields print as "null", and unknownFields is left out even though equals compares it.
   */
  public override fun toString(): String =
      "FieldsMessage{name=$name, first=$first, second=$second, third=$third}"

  public companion object {
    @JvmField
    public val ADAPTER: FieldsMessageAdapter = FieldsMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED, FieldsMessage::class, null, Syntax.PROTO_3, null, null)
  }
}
