package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The keyboard theme's gradient background models compare and hash by both colors, in order. */
public class GradientColorModelsTest {
    @Test
    public void equalityNeedsBothColorsAndTheHashTellsTheirOrder() {
        assertEquals(new GradientColorPair(1L, 2L), new GradientColorPair(1L, 2L));
        assertNotEquals(new GradientColorPair(1L, 2L), new GradientColorPair(1L, 3L));
        assertEquals(33, new GradientColorPair(1L, 2L).hashCode());
        assertEquals(63, new GradientColorPair(2L, 1L).hashCode());
        assertEquals(33, new GradientColorPair2(1L, 2L).hashCode());
        assertEquals(33, new FuncKeyBackgroundGradientColor(1L, 2L).hashCode());
        assertNotEquals(new FuncKeyBackgroundGradientColor(1L, 2L), new FuncKeyBackgroundGradientColor(2L, 2L));
        // A gradient is never equal to another model kind with the same colors.
        assertNotEquals(new GradientColorPair(1L, 2L), new GradientColorPair2(1L, 2L));
    }
}
