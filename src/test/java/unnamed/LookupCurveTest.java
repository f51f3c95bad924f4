/*
 * Checks that interpolating a three-point curve at new x values blends the colours linearly
 * between neighbouring points and clamps outside the range.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupCurveTest {
    @Test
    public void interpolatesColoursBetweenPointsAndClampsOutside() {
        LookupCurve curve = new LookupCurve(new float[] {0f, 10f, 20f},
                new int[] {0x00000000, 0x64000000, 0xC8000000});
        // Worked case: x=5 is halfway from 0 to 10, so the top byte goes halfway from 0x00 to
        // 0x64, giving 0x32; x=15 gives 0x96 between 0x64 and 0xC8; -5 and 30 take the end
        // colours.
        LookupCurve result = curve.interpolate(new float[] {-5f, 0f, 5f, 10f, 15f, 20f, 30f});
        assertArrayEquals(new int[] {0x00000000, 0x00000000, 0x32000000, 0x64000000, 0x96000000,
                0xC8000000, 0xC8000000}, result.ys);
        // Two distinct curves with the same x and y values compare equal.
        assertEquals(new LookupCurve(new float[] {5f}, new int[] {0x32000000}),
                curve.interpolate(new float[] {5f}));
    }
}
