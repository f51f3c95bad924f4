/*
 * Encodes one TextMessage2 through ProtoWriter2 and reads the bytes back little-endian, once with
 * text "hi" and once with null text. The header always takes 16 bytes. A non-null text adds a
 * block after the header, and the long at offset 8 is 0 when no block follows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TextMessage2: its header fields and the text's pointed block, as ProtoWriter2 writes them. */
@RunWith(RobolectricTestRunner.class)
public class TextMessage2Test {
    @Test
    public void structsEncodeTheirHeaderFieldsAndPointedBlocks() {
        TextMessage2 message = new TextMessage2(0);
        message.text = "hi";
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.wrap(writer.toByteArray()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The 32 bytes are the 16-byte header, then the block: int 10 at 16, the length 2 at 20,
        // then 'h' and 'i' at 24 and 25, with the rest filled out to 32.
        assertEquals(32, bytes.capacity());
        assertEquals(16, bytes.getInt(0));
        // With a block present, offset 8 holds 8; in the null-text encoding below the same field
        // is 0.
        assertEquals(8L, bytes.getLong(8));
        assertEquals(10, bytes.getInt(16));
        assertEquals(2, bytes.getInt(20));
        assertEquals('h', bytes.get(24));
        assertEquals('i', bytes.get(25));

        message.text = null;
        ProtoWriter2 empty = new ProtoWriter2();
        message.encode(empty);
        // With null text only the 16-byte header is written.
        assertEquals(16, empty.toByteArray().length);
        assertEquals(0L, java.nio.ByteBuffer.wrap(empty.toByteArray()).getLong(8));
    }
}
