/*
 * Holds a single optional uniproxy options field plus unknown fields as an immutable Wire proto3
 * message. Encoding and decoding go through the shared ADAPTER, and equality, hashing and text
 * form are written out by hand.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class ExecuteActionOptions(
    @JvmField
    val uniproxyOptions: UniproxyOptions?,
    unknownFields: ByteString,
) : Message<ExecuteActionOptions, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError, because this message has no builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExecuteActionOptions) return false
        // Unknown fields take part in equality, so two messages differing only in unread fields
        // are unequal.
        return unknownFields == other.unknownFields && uniproxyOptions == other.uniproxyOptions
    }

    override fun hashCode(): Int {
        // Uses the cached value held by the base message, where 0 means not yet computed. With
        // null options the result is the unknown fields' hash times 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + (uniproxyOptions?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null field is left out, so an empty message prints as ExecuteActionOptions{}.
        uniproxyOptions?.let { result += "uniproxy_options=$it" }
        return result.joinToString(
            prefix = "ExecuteActionOptions{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object {
        /**
         * A length-delimited, proto3 adapter keyed by this type URL.
         */
        @JvmField
        val ADAPTER: ExecuteActionOptionsAdapter =
            ExecuteActionOptionsAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                ExecuteActionOptions::class,
                "type.googleapis.com/QuarkProtos.ExecuteActionOptions",
                Syntax.PROTO_3,
                null,
                "execute_action_options.proto",
            )

        private const val serialVersionUID: Long = 0L
    }
}
