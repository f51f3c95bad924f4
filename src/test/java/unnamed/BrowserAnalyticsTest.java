/*
 * Counts the main reporter's recorded events before and after two BrowserAnalytics calls. Each
 * event is recorded as an array whose slot 1 holds the event name and slot 2 its attribute map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The browser-role analytics, which report their events to the main reporter. */
@RunWith(RobolectricTestRunner.class)
public class BrowserAnalyticsTest {
    @Test
    public void browserAnalyticsReportsItsEventsToTheMainReporter() {
        List<Object[]> events = AppMetrica.mainReporter().events;
        // Measuring from the current size keeps the checks valid when other code has already
        // reported to the shared reporter.
        int before = events.size();
        BrowserAnalytics analytics = new BrowserAnalytics(new PreferencesStore(), LoggerFactory.get("main"));
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("source", "promo");
        analytics.logEvent("whocalls_turned_on", attributes);
        // logDefaultBrowserSuccess takes no attributes, so it is expected to record an empty map
        // rather than null.
        analytics.logDefaultBrowserSuccess();

        assertEquals(before + 2, events.size());
        assertEquals("whocalls_turned_on", events.get(before)[1]);
        assertEquals("promo", ((Map<?, ?>) events.get(before)[2]).get("source"));
        assertEquals("default browser success", events.get(before + 1)[1]);
        assertTrue(((Map<?, ?>) events.get(before + 1)[2]).isEmpty());
    }
}
