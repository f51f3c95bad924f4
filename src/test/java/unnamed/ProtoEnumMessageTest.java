/*
 * Round-trips a ProtoEnumMessage through ProtoWriter2 and ProtoReader, and checks that parse
 * refuses enum values it does not know. The written helper encodes the message's current fields
 * and wraps the bytes for reading, so each parse sees the fields as they are at that moment.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;

import org.junit.Test;

/** ProtoEnumMessage reads back its enum, bytes and enum array, and refuses values outside their enums. */
public class ProtoEnumMessageTest {
    private static ProtoReader written(ProtoEnumMessage message) {
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        return new ProtoReader(ByteBuffer.wrap(writer.toByteArray()));
    }

    @Test
    public void readsBackWhatItWritesAndRefusesUnknownValues() {
        ProtoEnumMessage message = new ProtoEnumMessage(0);
        message.data = new byte[] {7, 8, 9};
        // All three array values read back, so each is accepted by the array's enum.
        message.values = new int[] {0, 4, 2};
        ProtoEnumMessage read = ProtoEnumMessage.parse(written(message));
        assertEquals(0, read.enumValue);
        assertArrayEquals(new byte[] {7, 8, 9}, read.data);
        assertArrayEquals(new int[] {0, 4, 2}, read.values);

        // A 5 in the array makes parse throw ExceptionCause, though 4 above was read back.
        message.values = new int[] {5};
        assertThrows(ExceptionCause.class, () -> ProtoEnumMessage.parse(written(message)));
        message.values = new int[0];
        // With the array now empty, an enumValue of 1 alone makes parse throw, while 0 was read
        // back above.
        message.enumValue = 1;
        assertThrows(ExceptionCause.class, () -> ProtoEnumMessage.parse(written(message)));
    }
}
