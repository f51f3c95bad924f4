/*
 * Wire protobuf message holding one optional TSoundVoiceOptions in field 1, plus any unrecognized
 * fields kept as raw bytes so they survive a decode and re-encode. The companion ADAPTER does all
 * conversion: encode and encodedSize handle field 1 and then the unknown bytes, decode rebuilds an
 * instance from a ProtoReader, and redact strips the unknown fields. Instances are made only
 * through the constructor, since newBuilder always throws.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class TVoice(
        @JvmField
        val options: TSoundVoiceOptions? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<TVoice, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is TVoice && unknownFields == other.unknownFields && options == other.options
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // value that really hashes to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (options?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (options != null) result += """Options=$options"""
        return result.joinToString(prefix = "TVoice{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TVoice> = object : ProtoAdapter<TVoice>(
                FieldEncoding.LENGTH_DELIMITED,
                TVoice::class,
                "type.googleapis.com/quark.core.proto.TSpeechMode.TVoice",
                Syntax.PROTO_3,
                null,
                "speech_mode.proto"
        ) {
            override fun encodedSize(value: TVoice): Int {
                var size = value.unknownFields.size
                // A null options adds 0 bytes, and encode writes nothing for it, so a message
                // without options encodes to just its unknown fields.
                size += TSoundVoiceOptions.ADAPTER.encodedSizeWithTag(1, value.options)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TVoice) {
                TSoundVoiceOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TVoice {
                var options: TSoundVoiceOptions? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If field 1 appears more than once, the last occurrence wins. forEachTag
                        // collects all other tags into the returned unknownFields.
                        1 -> options = TSoundVoiceOptions.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TVoice(
                        options = options,
                        unknownFields = unknownFields
                )
            }

            override fun redact(value: TVoice): TVoice = TVoice(
                    options = value.options?.let(TSoundVoiceOptions.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
