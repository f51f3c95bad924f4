/*
 * Wires AiFeatureAnalytics to a lambda that records each analytics event with its parameter map
 * and to an enabled feedback reporter. It then logs one feature action and reads both sides. The
 * event nests its values under a feature_action key, with the source taken from the default set
 * beforehand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class AiFeatureAnalyticsTest {

    @Test
    public void featureActionReportsEventAndFeedback() {
        List<Object[]> events = new ArrayList<>();
        List<String> feedback = new ArrayList<>();
        AiFeatureAnalytics analytics = new AiFeatureAnalytics();
        analytics.setAnalytics((event, params) -> events.add(new Object[]{event, params}));
        analytics.setEventReporter(new AiFeedbackReporter() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void reportFeedback(String feature, String action, String param, String text) {
                feedback.add(feature + "/" + action + "/" + param + "/" + text);
            }
        });
        analytics.setDefaultSource(AiFeatureSource.SUGGEST_FIX);

        analytics.logFeatureAction(FixFeature.INSTANCE, "like", "req", "hello", false, AiTone.ROMANTIC);

        assertEquals(1, events.size());
        assertEquals("ai", events.get(0)[0]);
        Map<?, ?> action = (Map<?, ?>) ((Map<?, ?>) events.get(0)[1]).get("feature_action");
        assertEquals("fix", action.get("feature"));
        assertEquals("like", action.get("rate"));
        // No clicked value is given, so that key is absent. The boolean false is stored as the
        // string false, and enum values are stored in lower case.
        assertNull(action.get("clicked"));
        assertEquals("false", action.get("accepted"));
        assertEquals("suggest_fix", action.get("source"));
        assertEquals("romantic", action.get("tone"));
        assertEquals(1, feedback.size());
        assertEquals("fix/like/req/hello", feedback.get(0));
    }
}
