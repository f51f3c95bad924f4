/*
 * Checks that a corner set to 50 percent gives 100 for a packed 400 by 200 size, which is half of
 * 200.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** PercentCornerSize is its percentage of the smaller side. */
public class PercentCornerSizeTest {
    @Test
    public void percentCornerIsAShareOfTheSmallerSide() {
        PercentCornerSize corner = new PercentCornerSize();
        corner.percent = 50f;
        // Puts the raw float bits of 400 in the high 32 bits and 200 in the low 32 bits; the mask
        // keeps a negative int from filling the high half.
        long size = ((long) Float.floatToRawIntBits(400f) << 32) | (Float.floatToRawIntBits(200f) & 0xffffffffL);
        assertEquals(100f, corner.toPx(size, null), 0f);
    }
}
