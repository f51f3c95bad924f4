/*
 * Encodes NamedValue5 messages with the Wire adapter. Checks that a zero float is left out of the
 * bytes and that a non-zero value and its name survive a round trip. Also checks that
 * ADAPTER.encode gives the same bytes as writing through a ProtoWriter.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/** NamedValue5's Wire adapter: a zero value is left out and other values are read back. */
public class NamedValue5Test {
    /**
     * Writes through a ProtoWriter into an okio Buffer and returns what was written, for
     * comparison with ADAPTER.encode.
     */
    private static byte[] encodeForward(ProtoAdapter adapter, Object value) throws IOException {
        Buffer buffer = new Buffer();
        adapter.encode(new ProtoWriter(buffer), value);
        return buffer.readByteArray();
    }

    @Test
    public void namedValueOmitsZeroValueAndRoundTripsOthers() throws IOException {
        byte[] zero = NamedValue5.ADAPTER.encode(new NamedValue5(0f, "n", ByteString.EMPTY));
        // The bytes hold one field only: 0x12 is field 2 with wire type 2 (length-delimited), then
        // length 1 and 'n'. No field is written for the zero value.
        assertArrayEquals(new byte[] {0x12, 0x01, 'n'}, zero);
        assertEquals(0f, ((NamedValue5) NamedValue5.ADAPTER.decode(zero)).value, 0f);

        NamedValue5 value = new NamedValue5(1.5f, "speed", ByteString.EMPTY);
        byte[] bytes = NamedValue5.ADAPTER.encode(value);
        // Both ways of encoding must produce identical bytes.
        assertArrayEquals(bytes, encodeForward(NamedValue5.ADAPTER, value));
        NamedValue5 decoded = (NamedValue5) NamedValue5.ADAPTER.decode(bytes);
        assertEquals(1.5f, decoded.value, 0f);
        assertEquals("speed", decoded.name);
    }
}
