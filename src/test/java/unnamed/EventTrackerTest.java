/*
 * Replaces EventTracker.analytics with a lambda that records each event name and its parameter
 * map. It then checks the nested map that logRemove builds from its enum arguments and boolean
 * flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class EventTrackerTest {

    @Test
    public void removeIsReportedUnderClipboardTableWithLowerCaseNames() {
        List<Object[]> events = new ArrayList<>();
        EventTracker tracker = new EventTracker();
        tracker.analytics = (event, params) -> events.add(new Object[]{event, params});

        tracker.logRemove(ClipboardItemType.TEXT, ItemCategory.FAVOURITES, ClipboardActionSource.LONGTAP, true);

        assertEquals(1, events.size());
        assertEquals("clipboard", events.get(0)[0]);
        // The parameters are nested two levels deep, under table and then remove.
        Map remove = (Map) ((Map) ((Map) events.get(0)[1]).get("table")).get("remove");
        Map<String, Object> expected = new HashMap<>();
        expected.put("type", "text");
        expected.put("category", "favourites");
        expected.put("from", "longtap");
        expected.put("tagged", true);
        // Each enum appears as its lower-case name, the source under the key "from", and the flag
        // as "tagged".
        assertEquals(expected, remove);
    }
}
