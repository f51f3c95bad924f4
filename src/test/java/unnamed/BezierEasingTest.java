package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BezierEasing: the eased value and its slope, rising from zero to one between the table's entries. */
@RunWith(RobolectricTestRunner.class)
public class BezierEasingTest {
    @Test
    public void bezierEasingRisesFromZeroToOne() {
        assertEquals(0f, BezierEasing.interpolate(-1f).value, 1e-4f);
        EasingPoint end = BezierEasing.interpolate(2f);
        assertEquals(1f, end.value, 0f);
        assertEquals(0f, end.slope, 0f);
        EasingPoint middle = BezierEasing.interpolate(0.255f);
        assertTrue(middle.value > BezierEasing.TABLE[25] && middle.value < BezierEasing.TABLE[26]);
        assertTrue(middle.slope > 0f);
    }
}
