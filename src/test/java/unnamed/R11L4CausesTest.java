package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.appmetrica.analytics.AppMetrica;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the files that r11-l4 brought in: the browser-role analytics and the discovery error's serializer. */
@RunWith(RobolectricTestRunner.class)
public class R11L4CausesTest {
    @Test
    public void browserAnalyticsReportsItsEventsToTheMainReporter() {
        List<Object[]> events = AppMetrica.mainReporter().events;
        int before = events.size();
        BrowserAnalytics analytics = new BrowserAnalytics(new PreferencesStore(), LoggerFactory.get("main"));
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("source", "promo");
        analytics.logEvent("whocalls_turned_on", attributes);
        analytics.logDefaultBrowserSuccess();

        assertEquals(before + 2, events.size());
        assertEquals("whocalls_turned_on", events.get(before)[1]);
        assertEquals("promo", ((Map<?, ?>) events.get(before)[2]).get("source"));
        assertEquals("default browser success", events.get(before + 1)[1]);
        assertTrue(((Map<?, ?>) events.get(before + 1)[2]).isEmpty());
    }

    @Test
    public void discoveryErrorIsReadAndWrittenByItsSerialName() {
        KSerializer serializer = new SerializerProvider15().serializer();
        assertSame(serializer, DiscoveryErrorEnum.Companion.serializer());
        assertEquals("com.yandex.iot.glagol.js.DiscoveryError", serializer.getDescriptor().getSerialName());
        assertEquals(DiscoveryErrorEnum.UNKNOWN, Json.Default.decodeFromString(serializer, "\"unknown\""));
        assertEquals("\"unknown\"", Json.Default.encodeToString(serializer, DiscoveryErrorEnum.UNKNOWN));
        try {
            Json.Default.decodeFromString(serializer, "\"UNKNOWN\"");
            throw new AssertionError("the constant's Java name is not its serial name");
        } catch (SerializationException expected) {
        }
    }
}
