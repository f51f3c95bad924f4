/*
 * Compares two items built on the same one-format track group. First one item is enabled and the
 * other is not; then both are enabled with different weights.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PrioritizedItem: tracks ordered by whether they are enabled, then by weight. */
@RunWith(RobolectricTestRunner.class)
public class PrioritizedItemTest {
    @Test
    public void enabledTracksWinAndWeightPrefersTheLowerIndex() {
        TrackGroup group = new TrackGroup(new Format.Builder().build());
        PrioritizedItem enabled = new PrioritizedItem(0, group, 0);
        enabled.enabled = true;
        enabled.weight = 5;
        PrioritizedItem disabled = new PrioritizedItem(0, group, 0);
        disabled.weight = 0;
        // Enabled ranks above disabled even though its weight 5 is higher than 0.
        assertTrue(enabled.compareTo(disabled) > 0);
        disabled.enabled = true;
        // With both enabled, weight 0 compares greater than weight 5, so a lower weight ranks
        // higher.
        assertTrue(disabled.compareTo(enabled) > 0);
    }
}
