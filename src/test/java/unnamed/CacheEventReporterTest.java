/*
 * Sends two cache events through CacheEventReporter to the main reporter. It reads back each
 * recorded name and parameter map, along with the count of buffers sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.impl.mk;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheEventReporterTest {
    @Test
    public void cachingEventsLeaveAtOnceAndOthersWaitInTheBuffer() {
        mk reporter = AppMetrica.mainReporter();
        List<Object[]> events = reporter.events;
        int before = events.size();
        int buffersBefore = reporter.sentBuffers;

        CacheEventReporter.reportCacheEvent("page was cached", 42L, null, "offline-1", 3);
        // The "page was cached" event flushes the buffer at once, raising the count by one.
        // Numbers arrive as strings, and the null url is left out of the map.
        assertEquals(buffersBefore + 1, reporter.sentBuffers);
        Map<?, ?> params = (Map<?, ?>) events.get(before)[2];
        assertEquals("page was cached", events.get(before)[1]);
        assertEquals("42", params.get("timestamp"));
        assertEquals("3", params.get("opened tabs"));
        assertEquals("offline-1", params.get("offline id"));
        assertFalse(params.containsKey("url"));

        CacheEventReporter.reportCacheEvent("cached page was opened", 43L, "https://example.org/", null, 1);
        // The opened-page event is recorded without a new flush. Its null offline id stays as a
        // key with a null value, unlike the url above.
        assertEquals(buffersBefore + 1, reporter.sentBuffers);
        Map<?, ?> opened = (Map<?, ?>) events.get(before + 1)[2];
        assertEquals("https://example.org/", opened.get("url"));
        assertNull(opened.get("offline id"));
        assertEquals(true, opened.containsKey("offline id"));
    }
}
