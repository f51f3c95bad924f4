/*
 * Fills a three-slot buffer with 1, 2, 3 and 4 and reads it back with a for-each loop, so the
 * buffer is iterable over Float. The fourth add pushes out the oldest value, 1, and iteration runs
 * oldest to newest, giving 2, 3 and 4.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FloatRingBuffer: which values it keeps and the order it gives them in. */
@RunWith(RobolectricTestRunner.class)
public class FloatRingBufferTest {
    @Test
    public void ringBufferKeepsTheNewestValuesOldestFirst() {
        FloatRingBuffer buffer = new FloatRingBuffer(3);
        for (float f = 1; f <= 4; f++) {
            buffer.add(f);
        }
        List<Float> values = new ArrayList<>();
        for (Float value : buffer) {
            values.add(value);
        }
        assertEquals(Arrays.asList(2f, 3f, 4f), values);
    }
}
