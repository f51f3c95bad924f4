/*
 * Tests two uses of PathPointList. The first is linear interpolation of y between its points,
 * clamped outside their range. The second is form-style parameter encoding that stores names in
 * points and values in samplePoints.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathPointListTest {

    @Test
    public void interpolatesYBetweenNeighboursAndClampsAtTheEnds() {
        PathPointList list = new PathPointList(0);
        list.points.add(new PointF(0.0f, 0.0f));
        list.points.add(new PointF(0.5f, 10.0f));
        list.points.add(new PointF(1.0f, 30.0f));

        // 0.25 is halfway from (0, 0) to (0.5, 10), which gives 5; 0.75 is halfway from (0.5, 10)
        // to (1, 30), which gives 20.
        assertEquals(5.0f, list.interpolateY(0.25f), 1e-4f);
        assertEquals(20.0f, list.interpolateY(0.75f), 1e-4f);
        // An x below the first point or above the last gives that end point's y.
        assertEquals(0.0f, list.interpolateY(-1.0f), 1e-4f);
        assertEquals(30.0f, list.interpolateY(2.0f), 1e-4f);
    }

    @Test
    public void formEncodesParamsUnlessAlreadyEncoded() {
        PathPointList list = new PathPointList(0);
        list.addParam("a b", "x&y+z");
        list.addParamEncoded("c%20d", "z");

        assertEquals("a%20b", list.points.get(0));
        // Values are percent-encoded, & as %26 and + as %2B, and the space in the name becomes
        // %20.
        assertEquals("x%26y%2Bz", list.samplePoints.get(0));
        // The pre-encoded name is stored as it is, not encoded again into %2520.
        assertEquals("c%20d", list.points.get(1));
    }
}
