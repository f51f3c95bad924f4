/*
 * Fills SeekTable's two parallel arrays by hand with three entries one second apart, at byte
 * offsets 100, 5100 and 9100. It checks the pair of seek points returned for a time and the time
 * that a byte position maps back to.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SeekTableTest {
    /**
     * Each call builds a fresh table, so no test sees another test's state.
     */
    private static SeekTable table() {
        SeekTable table = new SeekTable();
        table.timestampsUs = new long[] {0L, 1_000_000L, 2_000_000L};
        table.byteOffsets = new long[] {100L, 5_100L, 9_100L};
        return table;
    }

    @Test
    public void pairsTheFloorPointWithTheNextOneBetweenEntries() {
        // 1.5 s falls between the entries at 1 s and 2 s, so the floor entry and the next one are
        // returned.
        SeekPointPair pair = table().seekPointsAt(1_500_000L);
        assertEquals(1_000_000L, pair.first.timeUs);
        assertEquals(5_100L, pair.first.position);
        assertEquals(2_000_000L, pair.second.timeUs);
        assertEquals(9_100L, pair.second.position);
    }

    @Test
    public void anExactOrLastEntryIsOnePoint() {
        SeekPointPair exact = table().seekPointsAt(1_000_000L);
        // An exact hit and a time beyond the last entry both give one point, used as both halves
        // of the pair.
        assertSame(exact.first, exact.second);
        assertEquals(5_100L, exact.first.position);
        SeekPointPair pastTheEnd = table().seekPointsAt(3_000_000L);
        assertSame(pastTheEnd.first, pastTheEnd.second);
        assertEquals(2_000_000L, pastTheEnd.first.timeUs);
    }

    @Test
    public void mapsABytePositionBackToTheTimeOfItsEntry() {
        assertEquals(1_000_000L, table().timeAtPosition(6_000L));
        // 6000 lies in the entry that starts at 5100, which gives 1 s. 50 is before the first
        // offset, 100, and still maps to time 0.
        assertEquals(0L, table().timeAtPosition(50L));
    }
}
