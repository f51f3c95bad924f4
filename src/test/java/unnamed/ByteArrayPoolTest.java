/*
 * Fills ByteArrayPool's two lists by hand and tracks its byte count against a limit of 10.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ByteArrayPool: hands out the smallest array that fits, and evicts the oldest past its size limit. */
@RunWith(RobolectricTestRunner.class)
public class ByteArrayPoolTest {
    @Test
    public void byteArrayPoolHandsOutTheSmallestFitAndEvictsTheOldestOverItsLimit() {
        ByteArrayPool pool = new ByteArrayPool();
        pool.lruBuffers = new ArrayList();
        pool.sortedBuffers = new ArrayList();
        pool.sizeLimit = 10;
        byte[] six = new byte[6];
        byte[] four = new byte[4];
        byte[] three = new byte[3];
        pool.addBuffer(six);
        pool.addBuffer(four);
        assertSame(four, pool.takeBuffer(4));
        pool.addBuffer(four);
        pool.addBuffer(three);
        // The pool holds 4 and 3 because 6 was evicted: adding 3 made the total 13, over 10, so
        // the oldest buffer went.
        assertEquals(7, pool.currentSize);
        assertSame(three, pool.takeBuffer(2));
        // Once 3 is taken, only 4 remains, which cannot fit 5, so a new array is made and the
        // count stays at 4.
        byte[] fresh = pool.takeBuffer(5);
        assertEquals(5, fresh.length);
        assertEquals(4, pool.currentSize);
    }
}
