/*
 * Wire ProtoAdapter that converts StringListMessage3 to and from protobuf bytes, using the STRING
 * adapter for both fields and carrying unrecognised fields through. The two encode methods produce
 * the same byte order. The forward writer emits field 1, then field 2, then the unknown bytes. The
 * reverse writer emits them backwards, so its output ends up identical.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

import okio.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire adapter for StringListMessage3. Field 1 is the repeated string items and field 2 is the
 * single string.
 */
public final class StringListMessageAdapter extends ProtoAdapter {
    public StringListMessageAdapter(FieldEncoding fieldEncoding, KClass kotlinClass, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, kotlinClass, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        StringListMessage3 message = (StringListMessage3) obj;
        // ReverseProtoWriter fills its buffer from the end, so what is written first lands last;
        // the unknown fields therefore follow both known fields.
        reverseProtoWriter.writeBytes(message.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, message.single);
        protoAdapter.asRepeated().encodeWithTag(reverseProtoWriter, 1, message.items);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        StringListMessage3 message = (StringListMessage3) obj;
        int size = message.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Sum of the tagged sizes of both fields plus the raw unknown-field bytes, which are
        // already encoded.
        return protoAdapter.encodedSizeWithTag(2, message.single) + protoAdapter.asRepeated().encodedSizeWithTag(1, message.items) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        Object single = null;
        ArrayList items = new ArrayList();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A nextTag value of -1 marks the end of this message's bytes.
            if (nextTag == -1) break;
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Tags other than 1 and 2 are kept by the reader and returned by
                    // endMessageAndGetUnknownFields.
                    protoReader.readUnknownField(nextTag);
                } else {
                    // If field 2 appears more than once, the last value wins.
                    single = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                // Each occurrence of field 1 appends one entry in wire order; input without field
                // 1 yields an empty list.
                items.add(ProtoAdapter.STRING.decode(protoReader));
            }
        }
        ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        return new StringListMessage3(items, (String) single, endMessageAndGetUnknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        StringListMessage3 message = (StringListMessage3) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.asRepeated().encodeWithTag(protoWriter, 1, message.items);
        protoAdapter.encodeWithTag(protoWriter, 2, message.single);
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        StringListMessage3 message = (StringListMessage3) obj;
        List items = message.items;
        String single = message.single;
        ByteString EMPTY = ByteString.EMPTY;
        // Redaction keeps both string fields and drops only the unknown fields.
        return new StringListMessage3(items, single, EMPTY);
    }
}
