/*
 * Interpolates three kinds of value with the evaluator: ARGB ints through the shared INSTANCE,
 * StrutSpec in mode 1 and SizeF in mode 2. Each result is checked against the numbers expected at
 * a given fraction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.SizeF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorSizeEvaluatorTest {
    @Test
    public void colorsBlendInLinearLightAndEndsStayExact() {
        ColorSizeEvaluator colors = ColorSizeEvaluator.INSTANCE;
        // Fractions 0 and 1 must give back the end colors exactly, with no drift from the
        // linear-light conversion.
        assertEquals(0xFF000000, colors.evaluate(0f, 0xFF000000, 0xFFFFFFFF));
        assertEquals(0xFFFFFFFF, colors.evaluate(1f, 0xFF000000, 0xFFFFFFFF));
        // Half way from black to white is 0.5 in linear light, 186 once encoded again; alpha has no gamma.
        assertEquals(0xFFBABABA, colors.evaluate(0.5f, 0xFF000000, 0xFFFFFFFF));
        // Alpha going from 0x00 to 0xFF at 0.5 gives 0x80, since alpha is blended without gamma:
        // 127.5 becomes 128.
        assertEquals(0x80000000, colors.evaluate(0.5f, 0x00000000, 0xFF000000));
    }

    @Test
    public void strutsBlendAndTheirFlagsTruncate() {
        StrutSpec strut = (StrutSpec) new ColorSizeEvaluator((byte) 1)
                .evaluate(0.5f, new StrutSpec(0, 10f, 2f), new StrutSpec(3, 20f, 6f));
        // flags 0 and 3 at 0.5 give 1.5, truncated to 1; ascent 10 to 20 gives 15 and descent 2 to
        // 6 gives 4.
        assertEquals(1, strut.flags);
        assertEquals(15f, strut.ascent, 0f);
        assertEquals(4f, strut.descent, 0f);
    }

    @Test
    public void sizesBlendEachSideOnItsOwn() {
        SizeF size = (SizeF) new ColorSizeEvaluator((byte) 2)
                .evaluate(0.25f, new SizeF(0f, 100f), new SizeF(40f, 200f));
        // At 0.25, width 0 to 40 gives 10 and height 100 to 200 gives 125, each side blended on
        // its own.
        assertEquals(10f, size.getWidth(), 0f);
        assertEquals(125f, size.getHeight(), 0f);
    }
}
