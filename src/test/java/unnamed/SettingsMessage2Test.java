/*
 * Encodes a SettingsMessage2 with ProtoWriter2, wraps the bytes in a ProtoReader and decodes them
 * back. Label, mode and level survive the round trip, while mode 2 makes the encode-then-decode
 * step throw ExceptionCause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;

import org.junit.Test;

public class SettingsMessage2Test {
    /**
     * Round-trip helper: encode to a byte array, then return a reader over those bytes.
     */
    private static ProtoReader written(SettingsMessage2 message) {
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        return new ProtoReader(ByteBuffer.wrap(writer.toByteArray()));
    }

    @Test
    public void readsBackWhatItWritesAndRefusesAnUnknownMode() {
        SettingsMessage2 message = new SettingsMessage2(24, 0);
        message.label = "volume";
        message.mode = 1;
        message.level = 1;
        SettingsMessage2 read = SettingsMessage2.decode(written(message));
        assertEquals("volume", read.label);
        assertEquals(1, read.mode);
        assertEquals(1, read.level);

        // The same object is reused with only mode changed, so the refusal rests on that field
        // alone.
        message.mode = 2;
        assertThrows(ExceptionCause.class, () -> SettingsMessage2.decode(written(message)));
    }
}
