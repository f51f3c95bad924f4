// Replaces the maker's NAlice protobuf messages (no registry serves them): the Wire adapter of a message kept as its encoded fields.
package NAlice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Reads every field of the message into its unknown fields and writes them back unchanged, so a
 * message whose schema isn't here still round-trips.
 */
class RawMessageAdapter<M : Message<M, Nothing>>(
    type: KClass<M>,
    typeUrl: String,
    private val make: (ByteString) -> M,
) : ProtoAdapter<M>(FieldEncoding.LENGTH_DELIMITED, type, typeUrl, Syntax.PROTO_2) {
    override fun encodedSize(value: M): Int = value.unknownFields.size

    override fun encode(writer: ProtoWriter, value: M) {
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: M) {
        writer.writeBytes(value.unknownFields)
    }

    override fun decode(reader: ProtoReader): M = make(reader.forEachTag { reader.readUnknownField(it) })

    override fun redact(value: M): M = make(ByteString.EMPTY)
}
