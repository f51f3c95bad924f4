/*
 * Immutable proto3 message that holds a template either as a structured map or as a string, never
 * both, and is encoded through the shared ADAPTER. Equality and the cached hash cover the unknown
 * fields plus both payloads.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOfStruct
import com.squareup.wire.internal.sanitize

class DivCardTemplate(
  body: Map<*, *>?,
  stringBody: String?,
  unknownFields: ByteString,
) : Message<DivCardTemplate, Nothing>(ADAPTER, unknownFields) {
  public val body: Map<*, *>? = immutableCopyOfStruct("Body", body)

  public val stringBody: String? = stringBody

  init {
    // Acts as a oneof: creating a message with both payloads set fails with
    // IllegalArgumentException, while leaving both null is allowed.
    require(countNonNull(body, stringBody) <= 1) {
      "At most one of Body, StringBody may be non-null"
    }
  }

  /**
   * Builders are not supported in this build, so create instances through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DivCardTemplate) return false
    return unknownFields == other.unknownFields &&
        body == other.body &&
        stringBody == other.stringBody
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet, so a hash that really comes out as zero is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + body.hashCode()
      result = result * 37 + stringBody.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (body != null) result += """Body=$body"""
    // Only non-null payloads are listed, so a message with neither payload prints as Template{}.
    if (stringBody != null) result += """StringBody=${sanitize(stringBody)}"""
    return result.joinToString(prefix = "Template{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: DivCardTemplateAdapter = DivCardTemplateAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      DivCardTemplate::class, 
      "type.googleapis.com/quark.core.proto.TDivCard.Template", 
      Syntax.PROTO_3, 
      null, 
      "div.proto"
    )

    private const val serialVersionUID: Long = 0L
  }
}
