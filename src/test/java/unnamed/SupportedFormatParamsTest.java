/*
 * Builds a message holding a size beyond int range, a flag and raw unknown-field bytes. It encodes
 * the message through the adapter's byte-array encoder and through a ProtoWriter on an okio
 * Buffer, then decodes the result and redacts it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.wire.ProtoWriter;

import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

/** SupportedFormatParams reads back what it writes, keeps unknown fields, and both writers give the same bytes. */
public class SupportedFormatParamsTest {
    @Test
    public void roundTripsWithUnknownFields() throws Exception {
        // Field 5, varint 7: a field this message doesn't know.
        SupportedFormatParams params = new SupportedFormatParams(1L << 33, true, ByteString.of((byte) 0x28, (byte) 0x07));
        byte[] reverse = SupportedFormatParams.ADAPTER.encode(params);
        Buffer forward = new Buffer();
        SupportedFormatParams.ADAPTER.encode(new ProtoWriter(forward), params);
        // Both encoders must give identical bytes, the unknown field included.
        assertArrayEquals(forward.readByteArray(), reverse);

        SupportedFormatParams read = SupportedFormatParams.ADAPTER.decode(reverse);
        // Message equality covers the unknown fields too, so this shows that the two extra bytes
        // survive the round trip.
        assertEquals(params, read);
        assertEquals(Long.valueOf(1L << 33), read.maxSize);
        assertEquals(Boolean.TRUE, read.supportMultiFileInRequest);

        // Empty input decodes to a message whose fields are null, not zero or false.
        SupportedFormatParams empty = SupportedFormatParams.ADAPTER.decode(new byte[0]);
        assertNull(empty.maxSize);
        assertNull(empty.supportMultiFileInRequest);
        // Redacting drops the unknown bytes.
        assertEquals(ByteString.EMPTY, SupportedFormatParams.ADAPTER.redact(params).unknownFields());
    }
}
