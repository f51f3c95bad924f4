/*
 * Measures a SingleChildLayout with exact 120 by 80 specs and lays it out from 10,10 to 130,90.
 * Its single child must fill the same 120 by 80.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SingleChildLayout gives its child its whole area. */
@RunWith(RobolectricTestRunner.class)
public class SingleChildLayoutTest {
    @Test
    public void singleChildLayoutGivesItsChildTheWholeArea() {
        SingleChildLayout layout = new SingleChildLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        layout.addView(child);
        layout.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        // These bounds span exactly the measured 120 by 80, so the child's size comes from the
        // measure and layout pass.
        layout.layout(10, 10, 130, 90);
        assertEquals(120, child.getWidth());
        assertEquals(80, child.getHeight());
        assertEquals(120, layout.getMeasuredWidth());
    }
}
