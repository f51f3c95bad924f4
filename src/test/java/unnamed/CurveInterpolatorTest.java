/*
 * Checks the three modes CurveInterpolator takes from its constructor byte: 0 reads a sample
 * table, 1 gives an elastic curve and 2 a quintic one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CurveInterpolatorTest {
    @Test
    public void sampledCurveBlendsNeighbouringSamples() {
        CurveInterpolator curve = new CurveInterpolator((byte) 0);
        assertEquals(0f, curve.getInterpolation(-1f), 0f);
        assertEquals(1f, curve.getInterpolation(1f), 0f);
        // Input 0.5 lands exactly on sample 100, so the table spans 0 to 1 in 200 steps, and
        // 0.5025, half a step further, gives the mean of samples 100 and 101.
        assertEquals(CurveInterpolator.easeTable[100], curve.getInterpolation(0.5f), 1e-6f);
        float between = (CurveInterpolator.easeTable[100] + CurveInterpolator.easeTable[101]) / 2f;
        assertEquals(between, curve.getInterpolation(0.5025f), 1e-4f);
        // Past the last step the table's final pair is used.
        assertEquals(CurveInterpolator.easeTable[199], curve.getInterpolation(0.995f), 1e-4f);
    }

    @Test
    public void elasticAndQuinticCurvesKeepTheirEnds() {
        CurveInterpolator elastic = new CurveInterpolator((byte) 1);
        assertEquals(0f, elastic.getInterpolation(0f), 0f);
        assertEquals(1f, elastic.getInterpolation(1f), 0f);
        // At 0.05 the elastic curve has already reached 1 within the tolerance.
        assertEquals(1f, elastic.getInterpolation(0.05f), 1e-4f);
        // 0.96875 is 1 - (1 - 0.5)^5, a quintic ease-out at the midpoint.
        assertEquals(0.96875f, new CurveInterpolator((byte) 2).getInterpolation(0.5f), 1e-6f);
    }
}
