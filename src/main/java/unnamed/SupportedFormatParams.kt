/*
 * A Wire protobuf message with an optional int64 at tag 1, an optional bool at tag 2, and leftover
 * unknown fields kept as raw bytes. The companion ADAPTER reads an instance from a ProtoReader and
 * writes it back through either writer type, sized by encodedSize. A null field is skipped when
 * encoding and printing, and it stays null after decoding when its tag is absent.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class SupportedFormatParams(
    @JvmField val maxSize: Long?,
    @JvmField val supportMultiFileInRequest: Boolean?,
    unknownFields: ByteString
) : Message<SupportedFormatParams, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError and is hidden from Kotlin, so instances come only from the
     * constructor or decode.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Unknown fields count toward equality, so equal known values with different leftover bytes
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SupportedFormatParams) return false
        return unknownFields == other.unknownFields &&
                maxSize == other.maxSize &&
                supportMultiFileInRequest == other.supportMultiFileInRequest
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not cached", so a combination that hashes to exactly 0 is recomputed on
        // every call. For example, unknown-field hash h, maxSize 5 and a null flag give
        // (h*37+5)*37.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (maxSize?.hashCode() ?: 0)
            result = result * 37 + (supportMultiFileInRequest?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * maxSize 10 with no flag prints TSupportedFormatParams{MaxSize=10}, and an empty message
     * prints TSupportedFormatParams{}.
     */
    override fun toString() = mutableListOf<String>().apply {
        maxSize?.let { add("MaxSize=$it") }
        supportMultiFileInRequest?.let { add("SupportMultiFileInRequest=$it") }
    }.joinToString(
        separator = ", ",
        prefix = "TSupportedFormatParams{",
        postfix = "}"
    )

    companion object {
        @JvmField
        val ADAPTER = object : ProtoAdapter<SupportedFormatParams>(
            FieldEncoding.LENGTH_DELIMITED,
            SupportedFormatParams::class,
            "type.googleapis.com/quark.core.proto.TFileUploadParams.TSupportedFormatParams",
            Syntax.PROTO_3,
            null,
            "alice_pro_state.proto"
        ) {
            // Must match both encode methods; a null field adds 0, since encode writes nothing for
            // it.
            override fun encodedSize(`value`: SupportedFormatParams): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.maxSize)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.supportMultiFileInRequest)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SupportedFormatParams) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.maxSize)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.supportMultiFileInRequest)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the end, so writing in reverse gives the same byte
            // order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: SupportedFormatParams) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.supportMultiFileInRequest)
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.maxSize)
            }

            override fun decode(reader: ProtoReader): SupportedFormatParams {
                var maxSize: Long? = null
                var supportMultiFileInRequest: Boolean? = null
                // Tags other than 1 and 2 go into the returned unknownFields, and a tag seen twice
                // keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> maxSize = ProtoAdapter.INT64.decode(reader)
                        2 -> supportMultiFileInRequest = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SupportedFormatParams(
                    maxSize = maxSize,
                    supportMultiFileInRequest = supportMultiFileInRequest,
                    unknownFields = unknownFields
                )
            }

            // Keeps both known fields and drops only the unknown bytes.
            override fun redact(`value`: SupportedFormatParams): SupportedFormatParams = SupportedFormatParams(
                value.maxSize,
                value.supportMultiFileInRequest,
                ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
