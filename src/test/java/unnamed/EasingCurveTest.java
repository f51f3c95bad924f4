/*
 * Samples EasingCurve at fixed inputs, with the byte constructor argument choosing the curve.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EasingCurveTest {
    private static float at(int curve, float v) {
        return new EasingCurve((byte) curve).interpolate(v);
    }

    @Test
    public void eachCurveRunsFromZeroToOneThroughItsOwnMiddle() {
        assertEquals(0.5f, at(0, 0.5f), 1e-6f);
        assertEquals(0.25f, at(1, 0.5f), 1e-6f);
        assertEquals(0.75f, at(2, 0.5f), 1e-6f);
        assertEquals(0.75f, at(4, 0.5f), 1e-6f);
        // 0.96875 is 1 − 0.5⁵.
        assertEquals(0.96875f, at(5, 0.5f), 1e-6f);
        // The bounce: one parabola per stretch, each landing where the next starts.
        assertEquals(7.5625f * 0.09f, at(3, 0.3f), 1e-6f);
        // 0.765625 = 0.75 + 7.5625 × (0.5 − 1.5/2.75)²; the looser tolerance allows for the
        // rounded decimal inputs.
        assertEquals(0.765625f, at(3, 0.5f), 1e-5f);
        assertEquals(0.9375f, at(3, 0.8181818f), 1e-5f);
        // 0.8181818 and 0.95454544 sit at the lowest points of the later stretches, 0.9375 and
        // 0.984375.
        assertEquals(0.984375f, at(3, 0.95454544f), 1e-5f);
    }
}
