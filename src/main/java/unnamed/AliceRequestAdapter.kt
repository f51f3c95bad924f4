/*
 * Serializes AliceRequest with Wire: sizing, writing forward or in reverse, decoding and redaction
 * all keep field order and the unknown fields intact.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter of AliceRequest: its one field, the optional bool VoiceSession at tag 1, and the
 * unknown fields.
 */
class AliceRequestAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String?,
    syntax: Syntax,
    identity: AliceRequest?,
    sourceFile: String?,
) : ProtoAdapter<AliceRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
    /**
     * The size is the unknown fields' bytes plus tag 1. Wire counts a null VoiceSession as 0
     * bytes.
     */
    override fun encodedSize(value: AliceRequest): Int =
        value.unknownFields.size + BOOL.encodedSizeWithTag(1, value.VoiceSession)

    override fun encode(writer: ProtoWriter, value: AliceRequest) {
        BOOL.encodeWithTag(writer, 1, value.VoiceSession)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * A reverse writer fills the buffer from the back. Writing the unknown fields first leaves
     * them after tag 1, the same output as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: AliceRequest) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 1, value.VoiceSession)
    }

    override fun decode(reader: ProtoReader): AliceRequest {
        var voiceSession: Boolean? = null
        // forEachTag returns the bytes that readUnknownField kept. voiceSession stays null when
        // tag 1 is absent.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> voiceSession = BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return AliceRequest(voiceSession, unknownFields)
    }

    /**
     * Redaction drops the unknown fields and keeps VoiceSession.
     */
    override fun redact(value: AliceRequest): AliceRequest = AliceRequest(value.VoiceSession, ByteString.EMPTY)
}
