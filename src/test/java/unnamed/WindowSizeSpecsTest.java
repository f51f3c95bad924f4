package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** WindowSizeSpecs: the specs picked for a window width. */
public class WindowSizeSpecsTest {
    @Test
    public void windowSizeSpecsPickTheFirstRangeHoldingTheWidth() {
        assertEquals(12, WindowSizeSpecs.specsForWidth(0f).values[0]);
        // 480 is the edge of the compact and medium ranges: compact, the first, wins.
        assertEquals(12, WindowSizeSpecs.specsForWidth(480f).values[0]);
        assertEquals(16, WindowSizeSpecs.specsForWidth(480.5f).values[0]);
        assertEquals(20, WindowSizeSpecs.specsForWidth(820f).values[0]);
        int[] widest = WindowSizeSpecs.specsForWidth(821f).values;
        assertArrayEquals(new int[] {32, 45, 16, 42, 42, 22}, widest);
        assertFalse(WindowSizeSpecs.EXPANDED.contains(FloatHolder.of(821f)));
    }
}
