/*
 * Round-trips a StructVector through its own encoder and parser. The items must come back in
 * order, and an empty value must survive. A vector whose items were never set must fail to parse.
 * The written helper encodes into a ProtoWriter2 and wraps the resulting bytes for ProtoInput, so
 * each test reads exactly the bytes that encode produced.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;

import org.junit.Test;

public class StructVectorTest {
    private static ProtoInput written(StructVector vector) {
        ProtoWriter2 writer = new ProtoWriter2();
        vector.encode(writer);
        return new ProtoInput(ByteBuffer.wrap(writer.toByteArray()));
    }

    private static StructItem item(String key, String value) {
        StructItem item = new StructItem(24, 0);
        item.key = key.getBytes();
        item.value = value.getBytes();
        return item;
    }

    @Test
    public void readsBackItsItemsInOrder() {
        StructVector vector = new StructVector(0);
        vector.items = new StructItem[] {item("a", "one"), item("bc", "")};

        StructVector read = StructVector.parseFrom(written(vector));

        assertEquals(2, read.items.length);
        assertArrayEquals("a".getBytes(), read.items[0].key);
        assertArrayEquals("one".getBytes(), read.items[0].value);
        assertArrayEquals("bc".getBytes(), read.items[1].key);
        // An empty value reads back as a zero-length array, not as null, so assertArrayEquals
        // against new byte[0] holds.
        assertArrayEquals(new byte[0], read.items[1].value);
    }

    @Test
    public void aVectorWrittenWithoutItemsCannotBeRead() {
        // The array field is written as a null pointer, which the reader does not accept.
        StructVector vector = new StructVector(0);
        // Encoding and parsing both run inside the lambda, so an ExceptionCause thrown by either
        // one satisfies this assertion.
        assertThrows(ExceptionCause.class, () -> StructVector.parseFrom(written(vector)));
    }
}
