/*
 * Checks how RoundedCornerPadding measures and places its single child. Only top and right are
 * set; bottom repeats top and left repeats right, as in CSS. The test then traces the constraints
 * passed to the child, the measured size and the child's position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RoundedCornerPadding: padding values repeated as in CSS, and the child measured and placed inside them. */
@RunWith(RobolectricTestRunner.class)
public class RoundedCornerPaddingTest {
    @Test
    public void roundedCornerPaddingRepeatsValuesLikeCssAndShiftsTheChild() {
        int[] placed = new int[2];
        // The child takes the full width it is allowed and half the height, and records where
        // layout puts it.
        LayoutElement child = new LayoutElement() {
            @Override
            public void onMeasure(Context context, SizeConstraints constraints) {
                setMeasuredSize(constraints.maxWidth, constraints.maxHeight / 2);
            }

            @Override
            public void layout(Context context, int left, int top, int width, RenderTarget renderTarget) {
                placed[0] = left;
                placed[1] = top;
            }
        };
        RoundedCornerPadding padding = new RoundedCornerPadding();
        padding.content = child;
        padding.top = new PaddingValue(10, PaddingValue.UNIT_PX);
        // A percentage is taken of the width: 5% of 400 is 20.
        padding.right = new PaddingValue(5, PaddingValue.UNIT_PERCENT);
        Context context = RuntimeEnvironment.getApplication();
        SizeConstraints constraints = new SizeConstraints(400, 200);
        padding.measure(context, constraints);
        // The constraints are shrunk in place: 400 − 20 − 20 = 360 and 200 − 10 − 10 = 180.
        assertEquals(360, constraints.maxWidth);
        assertEquals(180, constraints.maxHeight);
        assertEquals(400, padding.measuredWidth);
        // The width is the child's 360 plus 40, giving 400; the height is the child's 180 / 2 = 90
        // plus 20, giving 110.
        assertEquals(110, padding.measuredHeight);
        padding.layout(context, 1, 2, 400, new RenderTarget());
        // The child is shifted by the left and top padding: 1 + 20 = 21 and 2 + 10 = 12.
        assertEquals(21, placed[0]);
        assertEquals(12, placed[1]);
    }
}
