/*
 * Holds a proto3 message with two string fields plus any unknown fields and encodes it through the
 * shared ADAPTER. Equality compares the unknown fields first, then both strings. The hash is
 * computed once and cached, and toString joins the labelled fields inside braces.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax

class ContactBookAlias(
    val aliasId: String,
    val aliasName: String,
    unknownFields: okio.ByteString
) : Message<ContactBookAlias, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError because this message has no builder, so instances are created
     * through the constructor instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContactBookAlias) return false
        if ((unknownFields != other.unknownFields)) return false
        if ((aliasId != other.aliasId)) return false
        if ((aliasName != other.aliasName)) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 counts as not yet computed, so a message whose hash really is 0
        // recomputes it on every call.
        val _hashCode = this.hashCode
        if (_hashCode != 0) return _hashCode
        var result = unknownFields.hashCode()
        result = Messages.mixHash(result * 37, 37, aliasId)
        result += aliasName.hashCode()
        this.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        HashUtil.appendField(
            aliasId,
            "id=",
            result
        )
        HashUtil.appendField(
            aliasName,
            "name=",
            result
        )
        return result.joinToString(prefix = "TAlias{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited proto3 adapter shared by all instances and passed to the Message
         * superclass.
         */
        @JvmField
        val ADAPTER: ContactBookAliasAdapter = ContactBookAliasAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ContactBookAlias::class,
            "type.googleapis.com/NQuarkContactBook.TAlias",
            Syntax.PROTO_3,
            null,
            "contact_book.proto"
        )
    }
}
