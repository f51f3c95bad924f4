/*
 * Holds a proto3 message with an optional request payload, optional client options and any unknown
 * fields; it is compared, hashed and printed by value and encoded through the companion's adapter.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class TVoiceInput(
    val requestPayload: RequestPayload?,
    val clientOptions: ClientOptions?,
    unknownFields: ByteString
) : Message<TVoiceInput, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unknown fields count toward equality, so a decoded message that carried unrecognised fields
     * differs from one that did not.
     */
    override fun equals(other: Any?): Boolean =
        when {
            other === this -> true
            other !is TVoiceInput -> false
            unknownFields() != other.unknownFields() -> false
            requestPayload != other.requestPayload -> false
            clientOptions != other.clientOptions -> false
            else -> true
        }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed; each field
     * is folded in with factor 37 and a null adds 0, so a total of exactly 0 is recomputed on
     * every call.
     */
    override fun hashCode(): Int =
        when(val result = hashCode) {
            0 -> unknownFields().hashCode().let { result ->
                result * 37 + (requestPayload?.hashCode() ?: 0)
            }.let { result ->
                result * 37 + (clientOptions?.hashCode() ?: 0)
            }.also { result ->
                hashCode = result
            }
            else -> result
        }


    /**
     * Null fields are left out, so a message with both fields null prints as TVoiceInput{}.
     */
    override fun toString(): String = buildList {
        if (requestPayload != null) add("RequestPayload=$requestPayload")
        if (clientOptions != null) add("ClientOptions=$clientOptions")
    }.joinToString(", ", "TVoiceInput{", "}")

    /**
     * This always throws, so new instances come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        // The shared adapter uses length-delimited proto3 encoding, and @JvmField exposes it to
        // Java as a plain static field.
        @JvmField
        val ADAPTER: TVoiceInputAdapter =
            TVoiceInputAdapter(
                    FieldEncoding.LENGTH_DELIMITED,
                    TVoiceInput::class,
                    "type.googleapis.com/quark.core.proto.TVoiceInput",
                    Syntax.PROTO_3,
                    null,
                "alice_request.proto"
                )
    }
}
