/*
 * Wraps one nullable string as a Wire message whose encoding StringMessageAdapter performs;
 * equality, hashing and printing use that string and the unknown fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire proto3 message with one optional string at tag 1 (the trial group of
 * AliceModelTrialRequests). unknownFields keeps unrecognized fields and takes part in equality.
 */
public class StringMessage(
  @JvmField
  public val value: String?,
  unknownFields: ByteString,
) : Message<StringMessage, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not generated")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is StringMessage && unknownFields == other.unknownFields && value == other.value
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // The hash is unknownFields' hash times 37 plus the value's hash, or 0 for null, stored in
      // the base class's field; zero there means not stored yet.
      result = unknownFields.hashCode() * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * A null value leaves the braces empty, printing StringMessage{}.
   */
  public override fun toString(): String = if (value != null) "StringMessage{value=$value}" else "StringMessage{}"

  public companion object {
    @JvmField
    public val ADAPTER: StringMessageAdapter = StringMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED, StringMessage::class, null, Syntax.PROTO_3, null, null)
  }
}
