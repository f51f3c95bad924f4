package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/** TrackState3's Wire adapter: the fields it leaves out, the unknown fields it keeps, and redact. */
public class TrackState3Test {
    private static byte[] encodeForward(ProtoAdapter adapter, Object value) throws IOException {
        Buffer buffer = new Buffer();
        adapter.encode(new ProtoWriter(buffer), value);
        return buffer.readByteArray();
    }

    @Test
    public void trackStateSkipsFalseFlagKeepsUnknownFieldsAndRedactDropsThem() throws IOException {
        TrackState3 disabled = new TrackState3(false, 5L, null, null, ByteString.EMPTY);
        // Only tag 2 (uint64 5): the false flag and the null times are not written.
        assertArrayEquals(new byte[] {0x10, 0x05}, TrackState3.ADAPTER.encode(disabled));

        // Tag 1 true, tag 4 = 7, and an unknown varint field 9 = 1.
        byte[] bytes = {0x08, 0x01, 0x20, 0x07, 0x48, 0x01};
        TrackState3 decoded = (TrackState3) TrackState3.ADAPTER.decode(bytes);
        assertEquals(true, decoded.enabled);
        assertNull(decoded.startTime);
        assertEquals(Long.valueOf(7L), decoded.offset);
        assertEquals(2, decoded.unknownFields().size());
        assertArrayEquals(bytes, TrackState3.ADAPTER.encode(decoded));
        assertArrayEquals(bytes, encodeForward(TrackState3.ADAPTER, decoded));
        assertEquals(bytes.length, TrackState3.ADAPTER.encodedSize(decoded));

        TrackState3 redacted = (TrackState3) TrackState3.ADAPTER.redact(decoded);
        assertEquals(0, redacted.unknownFields().size());
        assertEquals(Long.valueOf(7L), redacted.offset);
    }
}
