package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The growable byte buffer: appends keep what is there, grow to at least double, and refuse bad ranges. */
@RunWith(RobolectricTestRunner.class)
public class GrowableByteBufferTest {
    @Test
    public void appendsGrowAndBadRangesAddNothing() {
        GrowableByteBuffer buffer = new GrowableByteBuffer();
        buffer.buffer = new byte[4];
        byte[] source = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

        buffer.append(source, 0, 3);
        buffer.append(source, 3, 2);
        buffer.append(source, 5, 7);
        assertEquals(16, buffer.buffer.length);
        assertEquals(12, buffer.count);
        assertArrayEquals(source, Arrays.copyOf(buffer.buffer, buffer.count));

        buffer.append(source, -1, 1);
        assertEquals(12, buffer.count);

        // Past double the size, it grows to exactly what is needed.
        GrowableByteBuffer small = new GrowableByteBuffer();
        small.buffer = new byte[2];
        small.append(source, 0, 12);
        assertEquals(12, small.buffer.length);
    }
}
