package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StyleParamsTest {
    @Test
    public void copyKeepsTheValuesWhoseMaskBitIsSet() {
        StyleParams base = new StyleParams(true, 0xFF00FF00L, 2.0f, true, 7L, 9L);
        // Mask 0x6 keeps color and size of base; the other four come from the arguments.
        StyleParams copy = StyleParams.copy(base, false, 1L, 5.0f, false, 3L, 4L, 0x6);
        assertEquals(new StyleParams(false, 0xFF00FF00L, 2.0f, false, 3L, 4L), copy);
        assertEquals(copy.hashCode(), new StyleParams(false, 0xFF00FF00L, 2.0f, false, 3L, 4L).hashCode());
        // Sizes compare through Float.compare: 0.0 and -0.0 differ.
        assertNotEquals(StyleParams.copy(copy, false, 0L, 0.0f, false, 0L, 0L, ~4),
                StyleParams.copy(copy, false, 0L, -0.0f, false, 0L, 0L, ~4));
    }
}
