/*
 * Checks DoubleMath.log2 on an exact power of two, a value just past one and a fraction. It also
 * checks isMathematicalInteger on whole, fractional and infinite values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DoubleMath: log2 rounded up, and which doubles are mathematical integers. */
@RunWith(RobolectricTestRunner.class)
public class DoubleMathTest {
    @Test
    public void log2RoundsUpAndIntegersAreRecognised() {
        assertEquals(3, DoubleMath.log2(8.0));
        // 9 lies between 2^3 and 2^4, so rounding up gives 4, while 0.5 is exactly 2^-1.
        assertEquals(4, DoubleMath.log2(9.0));
        assertEquals(-1, DoubleMath.log2(0.5));
        assertTrue(DoubleMath.isMathematicalInteger(1024.0));
        assertFalse(DoubleMath.isMathematicalInteger(2.5));
        // Infinity does not count as an integer.
        assertFalse(DoubleMath.isMathematicalInteger(Double.POSITIVE_INFINITY));
    }
}
