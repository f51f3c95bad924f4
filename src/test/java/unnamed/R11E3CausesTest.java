package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the files that came in with r11-e3: the math expression functions and the drawable image's memory size. */
@RunWith(RobolectricTestRunner.class)
public class R11E3CausesTest {

    @Test
    public void mathFunctionsComputeAndReportOverflowAndRange() {
        assertEquals(5L, AbsFunction.INSTANCE.evaluate(null, null, Collections.singletonList(-5L)));
        try {
            AbsFunction.INSTANCE.evaluate(null, null, Collections.singletonList(Long.MIN_VALUE));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Failed to evaluate [abs(" + Long.MIN_VALUE + ")]. Integer overflow.", e.getMessage());
        }
        assertEquals(Math.PI / 2, (double) AsinFunction.INSTANCE.evaluate(null, null, Collections.singletonList(1.0)), 1e-12);
        try {
            AsinFunction.INSTANCE.evaluate(null, null, Collections.singletonList(2.0));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Failed to evaluate [asin(2.0)]. Argument out of range.", e.getMessage());
        }
        assertEquals(-2.0, (double) CeilFunction.INSTANCE.evaluate(null, null, Collections.singletonList(-2.1)), 0);
    }

    @Test
    public void drawableImageSizeIsFourBytesPerPixelAndNeverNegative() {
        DrawableImage image = new DrawableImage();
        image.setDrawable(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        assertEquals(100, image.getWidth());
        assertEquals(20000L, image.allocationSize());

        GradientDrawable unsized = new GradientDrawable();
        unsized.setSize(10, -1);
        image.setDrawable(unsized);
        assertEquals(-1, image.getHeight());
        assertEquals(0L, image.allocationSize());
    }
}
