/*
 * Checks the order of RangeMarker: markers sort by position, and at one position the closing
 * marker of one range comes before the opening marker of the next. So range 0..4 closes at 4
 * before range 4..9 opens there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Range markers sort by position; at one position a closing marker comes before an opening one. */
public class RangeMarkerTest {
    @Test
    public void rangeMarkersCloseBeforeTheyOpenAtOnePosition() {
        RangeSpan first = new RangeSpan(new IntRange(0, 4));
        RangeSpan second = new RangeSpan(new IntRange(4, 9));
        RangeMarker openSecond = new RangeMarker(4, 1, second);
        RangeMarker closeFirst = new RangeMarker(4, 0, first);
        RangeMarker openFirst = new RangeMarker(0, 0, first);
        assertTrue(openSecond.isOpen());
        assertFalse(closeFirst.isOpen());
        List<RangeMarker> markers = new ArrayList<>(Arrays.asList(openSecond, closeFirst, openFirst));
        // Starting from open-second, close-first, open-first: position 0 sorts first, then at
        // position 4 the closing marker precedes the opening one.
        Collections.sort(markers);
        assertEquals(Arrays.asList(openFirst, closeFirst, openSecond), markers);
    }
}
