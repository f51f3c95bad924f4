/*
 * Serializes a float-and-name message in the protobuf wire format through Wire's adapter hooks.
 * The forward and reverse encoders must produce the same bytes, and encodedSize must match them.
 * decode inverts them and keeps unrecognised fields. redact keeps both values but drops the
 * unknown fields.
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

/**
 * Wire adapter for NamedValue5. Field 1 is the float value and field 2 is the string name.
 */
public final class NamedValueAdapter extends ProtoAdapter {
    public NamedValueAdapter(FieldEncoding fieldEncoding, KClass fieldType, String type, Syntax syntax, Object defaultValue, String sourceFileName) {
        super(fieldEncoding, fieldType, type, syntax, defaultValue, sourceFileName);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        NamedValue5 namedValue = (NamedValue5) obj;
        // The reverse writer builds output from the end backward, so writing unknown fields, then
        // field 2, then field 1 gives field 1, field 2, unknown fields in the final bytes, the
        // same order as the forward encoder.
        writer.writeBytes(namedValue.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, namedValue.name);
        Float valueOf = Float.valueOf(namedValue.value);
        // A zero value is skipped as the proto default. Float.equals treats -0.0f as different
        // from 0.0f, so a negative zero is still written.
        if (!valueOf.equals(Float.valueOf(0.0F))) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, valueOf);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // Absent fields decode to 0.0 and a null name; if a tag repeats, the last occurrence wins.
        float difference = 0.0f;
        String str = null;
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 at the end of the message.
            if (nextTag == -1) {
                return new NamedValue5(difference, str, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Unknown tags are read and kept, so they reappear in unknownFields.
                    reader.readUnknownField(nextTag);
                } else {
                    str = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                difference = ((Number) ProtoAdapter.FLOAT.decode(reader)).floatValue();
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        NamedValue5 namedValue = (NamedValue5) obj;
        Float valueOf = Float.valueOf(namedValue.value);
        if (!valueOf.equals(Float.valueOf(0.0F))) {
            ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 1, valueOf);
        }
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, namedValue.name);
        protoWriter.writeBytes(namedValue.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        int f;
        NamedValue5 namedValue = (NamedValue5) obj;
        int f2 = namedValue.unknownFields().size();
        Float valueOf = Float.valueOf(namedValue.value);
        if (!valueOf.equals(Float.valueOf(0.0F))) {
            f2 += ProtoAdapter.FLOAT.encodedSizeWithTag(1, valueOf);
        }
        // The total is the unknown-field bytes, plus the float field when non-zero, plus the name
        // field, the same parts the encoders write.
        f = ProtoAdapter.STRING.encodedSizeWithTag(2, namedValue.name);
        return f2 + f;
    }

    @Override
    public final Object redact(Object obj) {
        NamedValue5 namedValue = (NamedValue5) obj;
        // Keeps value and name and replaces the unknown fields with an empty ByteString.
        return new NamedValue5(namedValue.value, namedValue.name, ByteString.EMPTY);
    }
}
