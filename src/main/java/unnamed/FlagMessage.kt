package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire proto3 message with one bool at tag 1, false when absent. unknownFields keeps unrecognized
 * fields and takes part in equality. Its adapter is a raw ProtoAdapter, hence the cast below.
 */
public class FlagMessage(
  @JvmField
  public val kind: Boolean,
  unknownFields: ByteString,
) : Message<FlagMessage, Nothing>(ADAPTER as ProtoAdapter<FlagMessage>, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are not generated")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is FlagMessage && unknownFields == other.unknownFields && kind == other.kind
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + kind.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String = "FlagMessage{kind=$kind}"

  public companion object {
    @JvmField
    public val ADAPTER: FlagMessageAdapter = FlagMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED, FlagMessage::class, null, Syntax.PROTO_3, null, null)
  }
}
