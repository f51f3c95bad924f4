/*
 * Checks isAllowed against the static set of enabled keys. A key followed by a suffix,
 * "sample_key:dev", is not a match; only the exact key turns the flag on.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feature flag is allowed only where its key itself is among the enabled keys. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlag2Test {
    @Test
    public void featureFlagIsAllowedOnlyWhereItsKeyIsListed() {
        FeatureFlag2 flag = new FeatureFlag2("Sample", "sample_key") {};
        assertFalse(flag.isAllowed());
        FlagOverrides.enabledKeys.add("sample_key:dev");
        try {
            assertFalse(flag.isAllowed());
            FlagOverrides.enabledKeys.add("sample_key");
            assertTrue(flag.isAllowed());
        } finally {
            // The set is static and shared by every test, so it is emptied even when an assertion
            // fails.
            FlagOverrides.enabledKeys.clear();
        }
    }
}
