package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search feature flags, packed one bit per feature. */
@RunWith(RobolectricTestRunner.class)
public class SearchFeatureFlagsTest {
    @Test
    public void searchFeatureFlagsPackOneBitPerFeature() {
        assertEquals(9, SearchFeatureFlags.packFlags(true, false, false, true));
    }
}
