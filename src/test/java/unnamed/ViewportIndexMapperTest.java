/*
 * Builds one mapper through the five-argument constructor and the other by setting firstIndex,
 * count, size and displayMetrics by hand. It then checks indexAfter, indexBefore and positionAt on
 * each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ViewportIndexMapper steps through a pager's items: kind 0 stops at the ends, kind 1 wraps around. */
@RunWith(RobolectricTestRunner.class)
public class ViewportIndexMapperTest {
    /**
     * Returns metrics with only density set; the first test uses 2 and the second 1.
     */
    private static DisplayMetrics density(float density) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = density;
        return metrics;
    }

    @Test
    public void clampingMapperStopsAtTheEnds() {
        ViewportIndexMapper mapper = new ViewportIndexMapper(2, 5, 500, 10, density(2f));
        assertEquals(3, mapper.indexAfter(1));
        // indexAfter(10) stops at 4 instead of running past the end.
        assertEquals(4, mapper.indexAfter(10));
        assertEquals(1, mapper.indexBefore(1));
        assertEquals(0, mapper.indexBefore(5));
        assertEquals(210, mapper.positionAt(100));
        // Positions stay within 0 to 500: 300 gives 500 and -20 gives 0.
        assertEquals(500, mapper.positionAt(300));
        assertEquals(0, mapper.positionAt(-20));
    }

    @Test
    public void wrappingMapperGoesRound() {
        ViewportIndexMapper mapper = new ViewportIndexMapper(5);
        mapper.firstIndex = 1;
        mapper.count = 5;
        mapper.size = 360;
        mapper.displayMetrics = density(1f);
        // indexAfter(6) comes back round to 2 instead of stopping.
        assertEquals(2, mapper.indexAfter(6));
        assertEquals(3, mapper.indexBefore(3));
        assertEquals(0, mapper.indexBefore(1));
        // Positions wrap within size 360: -30 gives 360 - 30 = 330, and 400 gives 400 - 360 = 40.
        assertEquals(330, mapper.positionAt(-30));
        assertEquals(40, mapper.positionAt(400));
        // A mapper built from 0 with no other fields set answers -1.
        assertEquals(-1, new ViewportIndexMapper(0).indexAfter(1));
    }
}
