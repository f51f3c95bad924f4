/*
 * Serializes StringMessage, a protobuf message with one string field at tag 1, using Wire. encode
 * and encodedSize write or measure that field plus the preserved unknown fields, decode rebuilds
 * the message, and redact strips the unknown fields.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;
import okio.ByteString;

public final class StringMessageAdapter extends ProtoAdapter<StringMessage> {
    public StringMessageAdapter(FieldEncoding fieldEncoding, KClass type, String str,
                                Syntax syntax, StringMessage obj, String str2) {
        super(fieldEncoding, type, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final StringMessage redact(StringMessage stringMessage) {
        // Redaction keeps the string value and drops only the unknown fields.
        return new StringMessage(stringMessage.value, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, StringMessage stringMessage) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, stringMessage.value);
        protoWriter.writeBytes(stringMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(StringMessage stringMessage) {
        int unknownSize = stringMessage.unknownFields().size();
        // The size is the tagged string plus the raw unknown-field bytes, matching exactly what
        // encode writes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, stringMessage.value) + unknownSize;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final StringMessage decode(ProtoReader protoReader) throws IOException {
        String str = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            // nextTag returns -1 at the end of the message. Any tag other than 1 is kept as an
            // unknown field. A repeated tag 1 overwrites the earlier value, so the last one wins.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    str = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                // If tag 1 never appears, the message is built with a null value.
                return new StringMessage(str, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, StringMessage stringMessage) throws IOException {
        StringMessage stringMessage2 = stringMessage;
        // ReverseProtoWriter writes from the end backwards, so unknown fields go first here and
        // land after the string. This gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(stringMessage2.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, stringMessage2.value);
    }
}
