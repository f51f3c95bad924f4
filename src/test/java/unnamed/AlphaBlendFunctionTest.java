package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The alphaBlend expression function: it lays the second colour over the first. */
@RunWith(RobolectricTestRunner.class)
public class AlphaBlendFunctionTest {
    private static int blend(int first, int second) {
        return ((ArgbColor) AlphaBlendFunction.INSTANCE.evaluate(null, null,
                Arrays.asList(ArgbColor.of(first), ArgbColor.of(second)))).value;
    }

    @Test
    public void alphaBlendLaysTheSecondColourOverTheFirst() {
        assertEquals("alphaBlend", AlphaBlendFunction.INSTANCE.getName());
        // Half-transparent blue over opaque red gives an opaque mix; opaque red over it stays red.
        assertEquals(0xFF7F0080, blend(0xFFFF0000, 0x800000FF));
        assertEquals(0xFFFF0000, blend(0x800000FF, 0xFFFF0000));
        // Two transparent colours stay transparent, every channel 0.
        assertEquals(0, blend(0x00FF0000, 0x000000FF));
    }
}
