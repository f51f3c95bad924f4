/*
 * Gives a CriticalSectionTracker an empty entry map and a callback that collects records. It ends
 * section 7 before beginning it, then begins it and ends it twice. Only the end that follows a
 * begin is reported, under the prefix joined to the id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CriticalSectionTracker reports an ended critical section once, under its prefixed key. */
@RunWith(RobolectricTestRunner.class)
public class CriticalSectionTrackerTest {
    @Test
    public void criticalSectionIsReportedOnceUnderItsPrefixedKey() {
        List<SectionRecord> reported = new ArrayList<>();
        CriticalSectionTracker tracker = new CriticalSectionTracker();
        // The map and the callback are fields set directly, before any begin or end call.
        tracker.entries = new LinkedHashMap();
        tracker.tracker = reported::add;
        tracker.end(7);
        tracker.begin(7);
        tracker.end(7);
        tracker.end(7);
        assertEquals(1, reported.size());
        assertEquals("ABRO.CriticalSection.SearchApp_7", reported.get(0).key);
    }
}
