/*
 * Writes a StringArrayMessage with encode and reads it back with parse, checking that its strings
 * return in the same order, including a non-ASCII one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;
import org.junit.Test;

/** The string-array struct: parse reads back the strings that encode wrote, in order. */
public class StringArrayMessageTest {
    /**
     * Writes with ProtoWriter2 and parses from a ProtoInput over exactly those bytes.
     */
    private static StringArrayMessage roundTrip(StringArrayMessage message) {
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        return StringArrayMessage.parse(new ProtoInput(ByteBuffer.wrap(writer.toByteArray())));
    }

    @Test
    public void stringsReadBackInOrder() {
        StringArrayMessage message = new StringArrayMessage(0);
        // The middle string is non-ASCII, so its UTF-8 length differs from its character count and
        // must still read back whole.
        message.strings = new String[] {"one", "\u0434\u0432\u0430", "three"};
        assertArrayEquals(new String[] {"one", "\u0434\u0432\u0430", "three"}, roundTrip(message).strings);
    }
}
