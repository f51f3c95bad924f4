package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

/** The flat table's vector field: found through vtable slot 16, read relative to the field; absent gives 0. */
public class FlatTable2Test {
    @Test
    public void vectorIsReadThroughItsVtableSlot() {
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(16, (short) 8); // vtable slot: the field is 8 bytes into the table
        buffer.putInt(28, 8); // table at 20; the field points 8 bytes on, to the vector
        buffer.putInt(36, 3);
        buffer.putInt(48, 9);
        FlatTable2 table = new FlatTable2();
        table.buffer = buffer;
        table.offset = 0;
        table.limit = 18;
        table.position = 20;

        assertEquals(3, table.getVectorLength());
        assertEquals(9, table.getVectorOffset(2));

        // A vtable too short to hold slot 16 means the field is absent.
        table.limit = 16;
        assertEquals(0, table.getVectorLength());
        assertEquals(0, table.getVectorOffset(0));
    }
}
