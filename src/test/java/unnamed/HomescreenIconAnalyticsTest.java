/*
 * Remembers the size of the reporter's event list, logs icons from sources 7 and 1, and checks the
 * two events added after that point.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.appmetrica.analytics.AppMetrica;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A homescreen icon made is reported with the name of where it was made from. */
@RunWith(RobolectricTestRunner.class)
public class HomescreenIconAnalyticsTest {
    @Test
    public void reportsTheCreatedIconBySourceName() {
        // The list is shared by the whole run, so only entries after the remembered size are
        // checked.
        List<Object[]> events = AppMetrica.mainReporter().events;
        int before = events.size();

        HomescreenIconAnalytics.logIconCreated(7);
        HomescreenIconAnalytics.logIconCreated(1);

        assertEquals(before + 2, events.size());
        // Each recorded event is an array whose second slot holds the event name and whose third
        // holds the parameter map.
        assertEquals("homescreen icon", events.get(before)[1]);
        Map<?, ?> params = (Map<?, ?>) events.get(before)[2];
        assertEquals("created", params.get("action"));
        assertEquals("passman", params.get("source"));
        // Source 1 is reported with the source name unknown.
        assertEquals("unknown", ((Map<?, ?>) events.get(before + 1)[2]).get("source"));
    }
}
