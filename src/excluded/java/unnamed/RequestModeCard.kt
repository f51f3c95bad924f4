/*
 * Holds a proto3 Wire message with a single enum field, `mode`, plus any unknown fields it
 * carries. Two messages are equal when both `mode` and the unknown fields match, the hash is
 * cached after its first computation, and ADAPTER handles encoding and decoding.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import kotlin.collections.joinToString

public class RequestModeCard(
  public val mode: RequestModeEnum,
  unknownFields: okio.ByteString,
) : Message<RequestModeCard, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, because this message type offers no builder.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestModeCard) return false
    if (unknownFields != other.unknownFields) return false
    if (mode != other.mode) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a message whose hash really
    // is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is unknownFields.hashCode() * 37 + mode.hashCode(); for example, 5 and 2 give
      // 187.
      result = result * 37 + mode.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """mode=$mode"""
    // Produces text like `TRequestMode{mode=X}`, where the prefix differs from the class name.
    return result.joinToString(prefix = "TRequestMode{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The adapter is registered for length-delimited encoding under the message's type URL, with
     * proto3 syntax and cards.proto as its source file.
     */
    @JvmField
    public val ADAPTER: RequestModeAdapter = RequestModeAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      RequestModeCard::class,
      "type.googleapis.com/quark.core.proto.TModeCard.TRequestMode",
      Syntax.PROTO_3,
      null,
      "cards.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
