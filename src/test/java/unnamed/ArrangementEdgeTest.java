/*
 * Calls arrange directly with a null first argument, a total size of 100 and children of 10, 20
 * and 30, which fill 60. Each call writes into the same reused output array.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ArrangementEdge: children placed from the top or from the bottom, as BlendModeMapper.arrangeTop places them reversed, and its text. */
@RunWith(RobolectricTestRunner.class)
public class ArrangementEdgeTest {
    @Test
    public void arrangementEdgesPlaceChildrenFromTheTopOrTheBottom() {
        int[] out = new int[3];
        // From the top, each child starts where the previous one ends: 0, then 0 + 10, then 10 +
        // 20 = 30.
        new ArrangementEdge((byte) 1).arrange(null, 100, new int[] {10, 20, 30}, out);
        assertArrayEquals(new int[] {0, 10, 30}, out);
        // From the bottom, the leftover 100 − 60 = 40 comes first, giving 40, 50, 70.
        new ArrangementEdge((byte) 0).arrange(null, 100, new int[] {10, 20, 30}, out);
        assertArrayEquals(new int[] {40, 50, 70}, out);
        // With true, the children are laid out from the last one: 30 at 0, 20 at 30, 10 at 50, so
        // out reads 50, 30, 0.
        BlendModeMapper.arrangeTop(new int[] {10, 20, 30}, out, true);
        assertArrayEquals(new int[] {50, 30, 0}, out);
        assertEquals("Arrangement#Bottom", new ArrangementEdge((byte) 0).toString());
    }
}
