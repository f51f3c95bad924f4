/*
 * Checks how DefaultBrowserHandler reports the outcome of a role request through the analytics
 * library's main reporter. Each reported result appends entries to the reporter's event list, and
 * the test counts them from a baseline.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import io.appmetrica.analytics.AppMetrica;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultBrowserHandlerTest {
    @Test
    public void roleRequestResultIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActionHolder3 analyticsHolder = new ActionHolder3();
        analyticsHolder.value = new BrowserAnalytics(new PreferencesStore(), LoggerFactory.get("main"));
        DefaultBrowserHandler handler = new DefaultBrowserHandler(activity, new BrowserRolePresenter(analyticsHolder), null);
        List<Object[]> events = AppMetrica.mainReporter().events;
        // Counts are taken relative to the list's size at this point, so events recorded earlier
        // don't affect the checks.
        int before = events.size();

        // Request code 11 is not one the handler reports on, so no event is added.
        handler.onActivityResult(11, -1, null);
        assertEquals(before, events.size());

        // Code 12 with result -1 (Activity.RESULT_OK) adds two success events. The first carries a
        // type list of http, https and role in the attribute map at index 2.
        handler.onActivityResult(12, -1, null);
        assertEquals(before + 2, events.size());
        assertEquals("default browser success", events.get(before)[1]);
        assertEquals(List.of("http", "https", "role"), ((Map<?, ?>) events.get(before)[2]).get("type"));
        assertEquals("default browser success", events.get(before + 1)[1]);

        // Result 0 (Activity.RESULT_CANCELED) for the same code adds exactly one denied event.
        handler.onActivityResult(12, 0, null);
        assertEquals(before + 3, events.size());
        assertEquals("default browser denied", events.get(before + 2)[1]);
    }
}
