/*
 * Checks WebTabGroupId's byte layout against one built with a ByteBuffer. It also checks that
 * equality and hashCode follow the UUID's value rather than its instance.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.ByteBuffer;
import java.util.UUID;

import org.junit.Test;

/** A web tab group id is written as the int 2 and its UUID's two longs, big-endian. */
public class WebTabGroupIdTest {
    @Test
    public void writesVersionAndUuidBigEndian() {
        UUID uuid = new UUID(0x0102030405060708L, 0x1112131415161718L);
        byte[] bytes = new WebTabGroupId(uuid).toByteArray();
        // 4 bytes for the int plus 8 for each long: 4 + 8 + 8 = 20.
        assertEquals(20, bytes.length);
        // ByteBuffer is big-endian by default, so this array fixes the expected byte order.
        ByteBuffer expected = ByteBuffer.allocate(20).putInt(2).putLong(0x0102030405060708L).putLong(0x1112131415161718L);
        assertArrayEquals(expected.array(), bytes);
    }

    @Test
    public void idsWithEqualUuidsAreEqual() {
        UUID uuid = UUID.randomUUID();
        // A second UUID rebuilt from the same two longs is a different object with an equal value.
        assertEquals(new WebTabGroupId(uuid), new WebTabGroupId(new UUID(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits())));
        assertEquals(uuid.hashCode(), new WebTabGroupId(uuid).hashCode());
        assertNotEquals(new WebTabGroupId(uuid), new WebTabGroupId(UUID.randomUUID()));
    }
}
