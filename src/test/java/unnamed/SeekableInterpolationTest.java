/*
 * Builds a SeekableInterpolation from 3000 and two parallel arrays, positions 100 and 200 at times
 * 1000 and 2000. It checks the seek points that bracket requested times before, between and after
 * those entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** SeekableInterpolation brackets a requested time between its seek points. */
public class SeekableInterpolationTest {
    @Test
    public void seekPointsBracketTheRequestedTime() {
        SeekableInterpolation index = new SeekableInterpolation(3000L, new long[] {100L, 200L}, new long[] {1000L, 2000L});
        SeekPointPair between = index.getSeekPoints(1500L);
        assertEquals(new SeekPosition(1000L, 100L), between.first);
        assertEquals(new SeekPosition(2000L, 200L), between.second);
        SeekPointPair before = index.getSeekPoints(500L);
        // Before the first table time the lower point is the origin, time 0 at position 0, not the
        // first entry.
        assertEquals(new SeekPosition(0L, 0L), before.first);
        SeekPointPair past = index.getSeekPoints(2500L);
        // After the last entry, one point stands for both ends.
        assertSame(past.first, past.second);
        assertEquals(2000L, past.first.timeUs);
        assertTrue(index.isSeekable());
    }
}
