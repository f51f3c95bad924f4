/*
 * Builds DashManifest objects from a total duration and a list of period starts, each period
 * holding one group of two tracks. It checks period lengths and filterTracks. A period lasts until
 * the next start, or until the total for the last one. Filtering drops the periods it does not
 * keep, along with their time, and moves later starts and the total back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** DashManifest's period lengths and its track filter, which drops periods and shifts the kept ones. */
public class DashManifestTest {
    /**
     * Long.MIN_VALUE + 1, passed as the total to show that an unset length carries over to the
     * last period.
     */
    private static final long UNSET = -9223372036854775807L;

    private static DashManifest manifest(long durationUs, long... starts) {
        ArrayList periods = new ArrayList();
        for (int i = 0; i < starts.length; i++) {
            List tracks = new ArrayList(Arrays.asList("t0", "t1"));
            List groups = Collections.singletonList(new TrackGroupSet(i, 2, tracks, null, null, null));
            periods.add(new ManifestPeriod("p" + i, starts[i], groups, null));
        }
        return new DashManifest(0, durationUs, 0, false, 0, 0, 0, 0, null, null, null, null, periods);
    }

    @Test
    public void periodLengthsComeFromTheNextStartOrTheTotal() {
        DashManifest m = manifest(25_000_000L, 0L, 10_000_000L);
        assertEquals(10_000_000L, m.getPeriodDurationUs(0));
        assertEquals(15_000_000L, m.getPeriodDurationUs(1));
        assertEquals(UNSET, manifest(UNSET, 0L, 10_000_000L).getPeriodDurationUs(1));
    }

    @Test
    public void filterKeepsTheNamedTrackAndShiftsThePeriodByTheDroppedTime() {
        DashManifest m = manifest(40_000_000L, 0L, 10_000_000L, 30_000_000L);
        // Periods p1 and the last one survive and p0's 10 s are removed, so p1 starts at 0, the
        // last period moves from 30 s to 20 s and the total falls from 40 s to 30 s. p1 keeps only
        // its second track.
        DashManifest filtered = m.filterTracks(Arrays.asList(new yads.gc5(2, 0, 0), new yads.gc5(1, 0, 1)));
        assertEquals(2, filtered.periods.size());
        ManifestPeriod kept = (ManifestPeriod) filtered.periods.get(0);
        assertEquals("p1", kept.id);
        assertEquals(0L, kept.startUs);
        assertEquals(Collections.singletonList("t1"), ((TrackGroupSet) kept.groups.get(0)).tracks);
        assertEquals(20_000_000L, ((ManifestPeriod) filtered.periods.get(1)).startUs);
        assertEquals(30_000_000L, filtered.durationUs);
    }
}
