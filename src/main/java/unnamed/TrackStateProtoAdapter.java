/*
 * Wire ProtoAdapter for TrackState3 that sizes, encodes, decodes and redacts messages while
 * carrying unknown fields through. encodedSize and both encoders apply the same rule of leaving
 * out the bool when enabled is false, so the computed size tracks the bytes written.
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
 * Maps TrackState3: tag 1 is the enabled bool, tags 2 to 4 are startTime, endTime and offset as
 * uint64.
 */
public final class TrackStateProtoAdapter extends ProtoAdapter {
    @Override
    public final int encodedSize(Object o) {
        TrackState3 value = (TrackState3) o;
        int iF = value.unknownFields().size();
        boolean enabled = value.enabled;
        // The tag-1 bool is counted only when enabled is true, mirroring both encode methods; a
        // false value is left out and restored by decode's default.
        int withEnabled = enabled ? ProtoSizes.plusEncodedSize(enabled, ProtoAdapter.BOOL, 1, iF) : iF;
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.UINT64;
        return protoAdapter.encodedSizeWithTag(4, value.offset) + protoAdapter.encodedSizeWithTag(3, value.endTime) + protoAdapter.encodedSizeWithTag(2, value.startTime) + withEnabled;
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        long j = reader.beginMessage();
        boolean z = false;
        Long l = null;
        Long lEndTime = null;
        Long lOffset = null;
        // A repeated tag overwrites the earlier value, and tags 2 to 4 stay null when absent.
        for (int iNextTag = reader.nextTag(); iNextTag != -1; iNextTag = reader.nextTag()) {
            if (iNextTag == 1) {
                z = ProtoAdapter.BOOL.decode(reader).booleanValue();
            } else if (iNextTag == 2) {
                l = ProtoAdapter.UINT64.decode(reader);
            } else if (iNextTag == 3) {
                lEndTime = ProtoAdapter.UINT64.decode(reader);
            } else if (iNextTag != 4) {
                // Unrecognised tags are kept so endMessageAndGetUnknownFields can return them for
                // round-tripping.
                reader.readUnknownField(iNextTag);
            } else {
                lOffset = ProtoAdapter.UINT64.decode(reader);
            }
        }
        // The token from beginMessage must be passed back here to close this message.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(j);
        return new TrackState3(z, l, lEndTime, lOffset, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object o) throws IOException {
        TrackState3 value = (TrackState3) o;
        if (value.enabled) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.valueOf(value.enabled));
        }
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.UINT64;
        // Wire's encodeWithTag skips null values, so absent times are not written.
        protoAdapter.encodeWithTag(writer, 2, value.startTime);
        protoAdapter.encodeWithTag(writer, 3, value.endTime);
        protoAdapter.encodeWithTag(writer, 4, value.offset);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
        TrackState3 value = (TrackState3) o;
        // The reverse writer fills its buffer from the end, so fields go in reverse: unknown
        // fields first, then tags 4, 3, 2 and 1. This produces the same byte order as the forward
        // encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.UINT64;
        protoAdapter.encodeWithTag(writer, 4, value.offset);
        protoAdapter.encodeWithTag(writer, 3, value.endTime);
        protoAdapter.encodeWithTag(writer, 2, value.startTime);
        if (value.enabled) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.valueOf(value.enabled));
        }
    }

    @Override
    public final Object redact(Object o) {
        TrackState3 value = (TrackState3) o;
        // Redaction keeps every field value and drops only the unknown fields.
        return new TrackState3(value.enabled, value.startTime, value.endTime, value.offset, ByteString.EMPTY);
    }

    public TrackStateProtoAdapter(FieldEncoding fieldEncoding, KClass fieldType, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, fieldType, str, syntax, obj, str2);
    }
}
