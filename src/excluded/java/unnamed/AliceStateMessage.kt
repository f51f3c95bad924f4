/*
 * Immutable Wire protobuf message holding three optional sub-messages plus the raw bytes of any
 * fields it did not recognise. Equality, hashing and the text form are all built from those four
 * values, and the companion ADAPTER is handed to the Message base class for the proto3 wire
 * format.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax

class AliceStateMessage(
    @JvmField val aliceProState: AliceProState?,
    @JvmField val aliceModels: AliceModels?,
    @JvmField val fileUploadParams: FileUploadParams?,
    unknownFields: ProtoBytes,
) : Message<AliceStateMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return other is AliceStateMessage &&
            unknownFields == other.unknownFields &&
            aliceProState == other.aliceProState &&
            aliceModels == other.aliceModels &&
            fileUploadParams == other.fileUploadParams
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
     * that really is 0 is recomputed on every call. Each step multiplies the running value by 37
     * and adds the next field, with a null field adding 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (aliceProState?.hashCode() ?: 0)
            result = result * 37 + (aliceModels?.hashCode() ?: 0)
            result = result * 37 + (fileUploadParams?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws AssertionError, so callers have to construct the message with its constructor.
     */
    @Deprecated("Deprecated in Java")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Null fields are left out, so a message with nothing set prints as TAliceState{}.
     */
    override fun toString(): String {
        val parts = mutableListOf<String>()
        aliceProState?.let { parts += "AliceProState=$it" }
        aliceModels?.let { parts += "AliceModels=$it" }
        fileUploadParams?.let { parts += "FileUploadParams=$it" }
        return parts.joinToString(prefix = "TAliceState{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: AliceStateAdapter = AliceStateAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AliceStateMessage::class,
            "type.googleapis.com/quark.core.proto.TAliceState",
            Syntax.PROTO_3,
            null,
            "alice_api.proto",
        )
    }
}
