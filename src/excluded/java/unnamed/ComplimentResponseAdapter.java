/*
 * Wire adapter for a ComplimentResponse message with one optional nested field, tag 1, holding a
 * ComplimentExtra; any other tags are carried as unknown-field bytes. Decoding, both encoders,
 * size and redaction all hand tag 1 to ComplimentExtra.ADAPTER and differ only in how they treat
 * the unknown bytes.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class ComplimentResponseAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        ComplimentResponse response = (ComplimentResponse) value;
        // ReverseProtoWriter builds output back to front, so unknown fields are written first here
        // to land after field 1, giving the same bytes as the forward encode.
        writer.writeBytes(response.unknownFields());
        ComplimentExtra a = response.extra;
        if (a != null) {
            ComplimentExtra.ADAPTER.encodeWithTag(writer, 1, a);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop to close this message.
        long beginMessage = reader.beginMessage();
        ComplimentExtra extra = null;
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the message.
            if (nextTag == -1) {
                break;
            }
            // Other tags are kept as unknown fields, so re-encoding preserves them.
            if (nextTag != 1) {
                reader.readUnknownField(nextTag);
            } else {
                // If tag 1 repeats, the last value wins.
                extra = (ComplimentExtra) ComplimentExtra.ADAPTER.decode(reader);
            }
        }
        // Returns the unknown fields kept by readUnknownField since beginMessage, or an empty
        // string if there were none.
        okio.ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        return new ComplimentResponse(extra, endMessageAndGetUnknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        ComplimentResponse response = (ComplimentResponse) value;
        ComplimentExtra extra = response.extra;
        if (extra != null) {
            ComplimentExtra.ADAPTER.encodeWithTag(writer, 1, extra);
        }
        // Forward order: field 1 first, then the preserved unknown bytes.
        writer.writeBytes(response.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        ComplimentResponse response = (ComplimentResponse) value;
        // The size is the unknown-field bytes plus tagged field 1 when present. It must agree with
        // what encode writes.
        int size = response.unknownFields().size();
        ComplimentExtra a = response.extra;
        if (a != null) {
            size += ComplimentExtra.ADAPTER.encodedSizeWithTag(1, a);
        }
        return size;
    }

    @Override
    public final Object redact(Object source) {
        ComplimentResponse response = (ComplimentResponse) source;
        ComplimentExtra a = response.extra;
        ComplimentExtra redactedA = null;
        if (a != null) {
            redactedA = (ComplimentExtra) ComplimentExtra.ADAPTER.redact(a);
        }
        // Unknown fields are dropped, and the nested extra is redacted through its own adapter.
        return new ComplimentResponse(redactedA, okio.ByteString.EMPTY);
    }

    /**
     * Encoding, type, name, syntax, default value and source go unchanged to ProtoAdapter.
     */
    public ComplimentResponseAdapter(FieldEncoding encoding, kotlin.reflect.KClass type, String name, Syntax syntax, Object defaultValue, String source) {
        super(encoding, type, name, syntax, defaultValue, source);
    }
}
