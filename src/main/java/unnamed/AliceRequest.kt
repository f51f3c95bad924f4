/*
 * Wire protocol buffer message with one optional Boolean field, plus unknown fields kept from
 * decoding. Equality, hashing and toString cover only those two parts, and encoding goes through
 * the shared ADAPTER in the companion.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

public class AliceRequest(
  @JvmField
  public val VoiceSession: Boolean?,
  unknownFields: ByteString,
) : Message<AliceRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; instances are built with the constructor instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is AliceRequest &&
        unknownFields == other.unknownFields &&
        VoiceSession == other.VoiceSession
  }

  public override fun hashCode(): Int {
    // The hash is memoized in super.hashCode, with 0 meaning not yet computed. With a null field
    // the result is unknownFields.hashCode() * 37, and a result that comes out as 0 is recomputed
    // on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (VoiceSession?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed: true gives TRequest{VoiceSession=true}, and null gives
    // TRequest{}.
    if (VoiceSession != null) result += """VoiceSession=$VoiceSession"""
    return result.joinToString(prefix = "TRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The adapter encodes the message as length-delimited proto3 under the given type URL and
     * source file name.
     */
    @JvmField
    public val ADAPTER: AliceRequestAdapter = AliceRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      AliceRequest::class, 
      "type.googleapis.com/quark.core.proto.TAliceRequestProto.TRequest", 
      Syntax.PROTO_3, 
      null, 
      "alice_request.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
