/*
 * Builds a TeaserSeparatorLayout with one corner drawable, a 24-pixel radius and a controller that
 * reports state 3 and counts change notices. The test then moves the expansion and sets the
 * separator twice.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TeaserSeparatorLayout rounds its top corners with the teaser's expansion and tells the controller of steps over 0.1. */
@RunWith(RobolectricTestRunner.class)
public class TeaserSeparatorLayoutTest {
    @Test
    public void expansionScalesTopCornersAndNotifiesInSteps() {
        TeaserSeparatorLayout layout = new TeaserSeparatorLayout(RuntimeEnvironment.getApplication(), null) {
            @Override
            public void setIsOverdrawImpl(boolean overdraw) {
            }
        };
        GradientDrawable drawable = new GradientDrawable();
        layout.cornerDrawables = new GradientDrawable[] {drawable};
        // Eight radii are an x and y pair for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left, as GradientDrawable expects.
        layout.cornerRadii = new float[8];
        layout.cornerRadiusPx = 24;
        int[] changes = {0};
        layout.setTeaserController(new TeaserController() {
            @Override
            public void onTeaserChanged() {
                changes[0]++;
            }

            @Override
            public int getState() {
                return 3;
            }
        });

        layout.setTeaserExpansion(0.5f);
        // At half expansion the 24-pixel radius scales to 12 on both top corners, and the bottom
        // corners stay square.
        assertArrayEquals(new float[] {12, 12, 12, 12, 0, 0, 0, 0}, drawable.getCornerRadii(), 0f);
        assertEquals(1, changes[0]);
        layout.setTeaserExpansion(0.55f);
        // 0.55 is only 0.05 from the last notified value, under the 0.1 step, so no notice is
        // sent.
        assertEquals(1, changes[0]);

        layout.setDrawSeparator(true);
        layout.setDrawSeparator(true);
        // Only the first setDrawSeparator(true) notifies, because setting the same value again
        // changes nothing.
        assertEquals(2, changes[0]);
    }
}
