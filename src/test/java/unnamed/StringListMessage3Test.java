/*
 * Encodes a StringListMessage3 with its Wire adapter in two ways and checks that both give the
 * same bytes and that encodedSize matches their length. Decoding should restore the repeated items
 * in order and the single field.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.Arrays;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/** StringListMessage3's Wire adapter: item order, and the same bytes from both writers. */
public class StringListMessage3Test {
    /**
     * Writes through a ProtoWriter into an okio Buffer, so these bytes can be compared with what
     * ADAPTER.encode(message) returns.
     */
    private static byte[] encodeForward(ProtoAdapter adapter, Object value) throws IOException {
        Buffer buffer = new Buffer();
        adapter.encode(new ProtoWriter(buffer), value);
        return buffer.readByteArray();
    }

    @Test
    public void stringListMessageKeepsItemOrderAndBothWritersAgree() throws IOException {
        // ByteString.EMPTY is the message's unknown-field bytes, so only the declared fields are
        // encoded.
        StringListMessage3 message = new StringListMessage3(Arrays.asList("a", "bc"), "tail", ByteString.EMPTY);
        byte[] bytes = StringListMessage3.ADAPTER.encode(message);
        assertArrayEquals(bytes, encodeForward(StringListMessage3.ADAPTER, message));
        // encodedSize must equal the real byte count, because protobuf length prefixes for a
        // nested message rely on it.
        assertEquals(bytes.length, StringListMessage3.ADAPTER.encodedSize(message));

        StringListMessage3 decoded = (StringListMessage3) StringListMessage3.ADAPTER.decode(bytes);
        // Repeated items must come back as a list in the order written.
        assertEquals(Arrays.asList("a", "bc"), decoded.items);
        assertEquals("tail", decoded.single);
    }
}
