/*
 * Wire ProtoAdapter for FlagMessage, a message with one bool field at tag 1 plus preserved unknown
 * fields. The forward encoder, the reverse encoder and encodedSize all skip the field when it is
 * false, so a false message encodes only its unknown bytes and the three stay consistent.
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

public final class FlagMessageAdapter extends ProtoAdapter {
    public FlagMessageAdapter(FieldEncoding fieldEncoding, KClass fieldType, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, fieldType, str, syntax, obj, str2);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        FlagMessage message = (FlagMessage) obj;
        // ReverseProtoWriter writes back to front, so writing the unknown fields first places them
        // after field 1 in the output, matching the forward encoder.
        reverseProtoWriter.writeBytes(message.unknownFields());
        boolean z = message.kind;
        if (z) {
            ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, Boolean.valueOf(z));
        }
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        boolean z = false;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of the message; the unknown fields collected so far are
            // attached to the result.
            if (nextTag == -1) {
                return new FlagMessage(z, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // A repeated tag 1 overwrites the earlier value, so the last one wins.
                z = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        FlagMessage message = (FlagMessage) obj;
        boolean z = message.kind;
        if (z) {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, Boolean.valueOf(z));
        }
        protoWriter.writeBytes(message.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        FlagMessage message = (FlagMessage) obj;
        int f = message.unknownFields().size();
        boolean z = message.kind;
        return z ? ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.valueOf(z)) + f : f;
    }

    @Override
    public final Object redact(Object obj) {
        FlagMessage message = (FlagMessage) obj;
        // Keeps the flag but drops the unknown fields.
        return new FlagMessage(message.kind, ByteString.EMPTY);
    }
}
