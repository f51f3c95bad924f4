package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AnalyticsSharedData: merged with other analytics, the later values winning; shared data of another kind leaves it as it is. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsSharedDataTest {
    @Test
    public void sharedAnalyticsMergeOnlyWithAnalytics() {
        AnalyticsSharedData first = new AnalyticsSharedData(Map.of("screen", "main", "tab", 1));
        AnalyticsSharedData merged = (AnalyticsSharedData) first.merge(new AnalyticsSharedData(Map.of("tab", 2)));
        assertEquals(Map.of("screen", "main", "tab", 2), merged.getAnalytics());
        SharedDataBase other = new SharedDataBase() {
            @Override
            public SharedDataBase merge(SharedDataBase ignored) {
                return this;
            }
        };
        assertTrue(first.merge(other) == first);
    }
}
