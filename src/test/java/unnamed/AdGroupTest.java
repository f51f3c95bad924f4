/*
 * Builds AdGroup values with three ads and checks findNextAdIndex against hand-set state arrays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AdGroup: the next ad that can be played, equality, and the check that its arrays fit its ad count. */
@RunWith(RobolectricTestRunner.class)
public class AdGroupTest {
    @Test
    public void adGroupFindsTheNextPlayableAdAndChecksItsArrays() {
        AdGroup group = new AdGroup(0, 3, new int[] {2, 0, 3}, new Uri[3], new long[3], 0, false);
        // From -1 the search starts at index 0, skips the ad in state 2 and returns index 1, in
        // state 0. From 1, index 2 in state 3 is skipped and the count 3 comes back.
        assertEquals(1, group.findNextAdIndex(-1));
        assertEquals(3, group.findNextAdIndex(1));
        // With the last flag true, state 2 at index 0 is returned instead of skipped.
        AdGroup live = new AdGroup(0, 3, new int[] {2, 2, 2}, new Uri[3], new long[3], 0, true);
        assertEquals(0, live.findNextAdIndex(-1));
        assertEquals(group, new AdGroup(0, 3, new int[] {2, 0, 3}, new Uri[3], new long[3], 0, false));
        assertThrows(IllegalArgumentException.class, () -> new AdGroup(0, 1, new int[1], new Uri[2], new long[1], 0, false));
    }
}
