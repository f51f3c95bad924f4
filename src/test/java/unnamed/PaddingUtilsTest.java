/*
 * Passes packed insets to PaddingUtils.setEdgePadding with a map's put as the sink, and checks the
 * four values it provides, keyed by the rulers' names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PaddingUtils: edge padding unpacked from packed insets. */
@RunWith(RobolectricTestRunner.class)
public class PaddingUtilsTest {
    @Test
    public void edgePaddingUnpacksInsetsFromTheFarEdges() {
        Map<Object, Integer> provided = new HashMap<>();
        EdgeRulers rulers = new EdgeRulers("l", "t", "r", "b");
        // The long packs four 16-bit values, 16, 32, 48 and 64; left and top are used as they are,
        // while right is 1080 minus 48 and bottom is 1920 minus 64.
        PaddingUtils.setEdgePadding(provided::put, rulers, 0x0010002000300040L, 1080, 1920);
        assertEquals(Integer.valueOf(16), provided.get("l"));
        assertEquals(Integer.valueOf(32), provided.get("t"));
        assertEquals(Integer.valueOf(1032), provided.get("r"));
        assertEquals(Integer.valueOf(1856), provided.get("b"));

        provided.clear();
        // A value of -1 leads to no put calls at all.
        PaddingUtils.setEdgePadding(provided::put, rulers, -1L, 1080, 1920);
        assertTrue(provided.isEmpty());
        // flagMap is a static lookup and needs no setup.
        assertSame(InsetsTypes.ime, PaddingUtils.flagMap.get(8));
    }
}
