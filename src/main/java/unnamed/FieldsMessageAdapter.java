/*
 * Wire ProtoAdapter for FieldsMessage, with a string at tag 1 and three uint64 values at tags 2, 3
 * and 4. Decoding reads tags until the end marker; a repeated tag overwrites the earlier value,
 * and unread tags are kept as unknown fields. The forward writer emits tags 1 to 4 then the
 * unknown bytes; the reverse writer emits the same items in opposite order. encodedSize totals the
 * same five parts, and redact drops only the unknown fields.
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

public final class FieldsMessageAdapter extends ProtoAdapter<FieldsMessage> {
    public FieldsMessageAdapter(FieldEncoding fieldEncoding, KClass type, String str, Syntax syntax, FieldsMessage obj2, String str2) {
        super(fieldEncoding, type, str, syntax, obj2, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public FieldsMessage decode(ProtoReader protoReader) throws IOException {
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this message.
        long j = protoReader.beginMessage();
        String str = null;
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // Any field missing from the input stays null in the built message.
                return new FieldsMessage(str, l, l2, l3, protoReader.endMessageAndGetUnknownFields(j));
            } else if (nextTag == 1) {
                str = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                l = ProtoAdapter.UINT64.decode(protoReader);
            } else if (nextTag == 3) {
                l2 = ProtoAdapter.UINT64.decode(protoReader);
            } else if (nextTag != 4) {
                // Any other tag, such as 5, is captured as an unknown field rather than dropped.
                protoReader.readUnknownField(nextTag);
            } else {
                l3 = ProtoAdapter.UINT64.decode(protoReader);
            }
        }
    }

    public void encode(ProtoWriter protoWriter, FieldsMessage fieldsMessage) throws IOException {
        // Wire skips null values here, so missing fields add no bytes.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, fieldsMessage.name);
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.UINT64;
        protoAdapter.encodeWithTag(protoWriter, 2, fieldsMessage.first);
        protoAdapter.encodeWithTag(protoWriter, 3, fieldsMessage.second);
        protoAdapter.encodeWithTag(protoWriter, 4, fieldsMessage.third);
        protoWriter.writeBytes(fieldsMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter reverseProtoWriter, FieldsMessage fieldsMessage) throws IOException {
        // ReverseProtoWriter builds from the end, so writing unknown bytes first and tags 4 to 1
        // gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(fieldsMessage.unknownFields());
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.UINT64;
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, fieldsMessage.third);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, fieldsMessage.second);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, fieldsMessage.first);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, fieldsMessage.name);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(FieldsMessage fieldsMessage) {
        // Must match what encode writes: each tagged field's size plus the raw unknown bytes.
        return fieldsMessage.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, fieldsMessage.name) + ProtoAdapter.UINT64.encodedSizeWithTag(2, fieldsMessage.first) + ProtoAdapter.UINT64.encodedSizeWithTag(3, fieldsMessage.second) + ProtoAdapter.UINT64.encodedSizeWithTag(4, fieldsMessage.third);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public FieldsMessage redact(FieldsMessage fieldsMessage) {
        String str = fieldsMessage.name;
        Long l = fieldsMessage.first;
        Long l2 = fieldsMessage.second;
        Long l3 = fieldsMessage.third;
        // No field is cleared; only the unknown fields are replaced with empty bytes.
        return new FieldsMessage(str, l, l2, l3, ByteString.EMPTY);
    }
}
