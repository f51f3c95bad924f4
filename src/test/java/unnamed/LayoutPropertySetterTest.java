/*
 * Wires two setters to one SpacingLayout through their logoClickListener field, then invokes each
 * one and reads back the layout's orientation and divider width under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LayoutPropertySetter sets a spacing layout's orientation, or its spacing as a divider of whole dp. */
@RunWith(RobolectricTestRunner.class)
public class LayoutPropertySetterTest {
    @Test
    public void layoutSetterMapsOrientationAndSpacing() {
        SpacingLayout layout = new SpacingLayout(RuntimeEnvironment.getApplication());
        // The byte picks which property invoke sets: 1 sets orientation and 0 sets spacing, as the
        // checks below show.
        LayoutPropertySetter orientation = new LayoutPropertySetter((byte) 1);
        orientation.logoClickListener = layout;
        orientation.invoke(ItemOrientation.VERTICAL);
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        orientation.invoke(ItemOrientation.HORIZONTAL);
        assertEquals(LinearLayout.HORIZONTAL, layout.getOrientation());

        LayoutPropertySetter spacing = new LayoutPropertySetter((byte) 0);
        spacing.logoClickListener = layout;
        // 8.7 is expected to become 8 dp, cut down rather than rounded to 9, so at density 2.0 the
        // divider would be 16 px wide.
        spacing.invoke(8.7);
        // The density comes from the layout's own resources, so the expected width matches
        // whatever density the test runs at.
        float density = layout.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(8 * density), layout.getDividerDrawable().getIntrinsicWidth());
    }
}
