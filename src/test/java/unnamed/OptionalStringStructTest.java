/*
 * Round-trips two structs through ProtoWriter2 and ProtoReader and checks the enum checks made on
 * the values. The written helper encodes a record and wraps the bytes in a reader, so each test
 * writes a struct and then reads it back through the struct's static read. An enum value outside
 * the accepted range makes this write-then-read throw ExceptionCause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import org.junit.Test;

/** The enum-checked structs of the list: OptionalStringStruct and EnumStruct. */
public class OptionalStringStructTest {
    private static ProtoReader written(BaseRecord2 record) {
        ProtoWriter2 writer = new ProtoWriter2();
        record.encode(writer);
        // The reader sees exactly the bytes the writer produced, starting at position 0.
        return new ProtoReader(ByteBuffer.wrap(writer.toByteArray()));
    }

    @Test
    public void readsBackWhatItWritesAndRefusesAnUnknownMode() {
        OptionalStringStruct struct = new OptionalStringStruct(32, 0);
        struct.mode = 2;
        struct.enabled = true;
        struct.label = "label";
        struct.description = "about";
        OptionalStringStruct read = OptionalStringStruct.read(written(struct));
        assertEquals(2, read.mode);
        assertTrue(read.enabled);
        assertEquals("label", read.label);
        assertEquals("about", read.description);
        // A null reader gives a null struct rather than an error.
        assertNull(OptionalStringStruct.read(null));

        // Mode 2 reads back but 3 is refused, which the assertThrows below checks.
        struct.mode = 3;
        assertThrows(ExceptionCause.class, () -> OptionalStringStruct.read(written(struct)));
    }

    @Test
    public void enumStructKeepsValuesUpToSevenOnly() {
        EnumStruct struct = new EnumStruct(16, 0);
        struct.enumValue = 7;
        assertEquals(7, EnumStruct.read(written(struct)).enumValue);
        // Values just past either end, 8 and -1, are both refused.
        struct.enumValue = 8;
        assertThrows(ExceptionCause.class, () -> EnumStruct.read(written(struct)));
        struct.enumValue = -1;
        assertThrows(ExceptionCause.class, () -> EnumStruct.read(written(struct)));
    }
}
