/*
 * Checks how DrawableImage reports width, height and memory use when setDrawable swaps one
 * drawable for another on the same object. Robolectric supplies the resources the BitmapDrawable
 * needs. The second drawable's figures must replace the first's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawable image's memory size: four bytes a pixel, never negative. */
@RunWith(RobolectricTestRunner.class)
public class DrawableImageTest {
    @Test
    public void drawableImageSizeIsFourBytesPerPixelAndNeverNegative() {
        DrawableImage image = new DrawableImage();
        image.setDrawable(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        assertEquals(100, image.getWidth());
        // 100 × 50 pixels at 4 bytes each (ARGB_8888) gives 20000.
        assertEquals(20000L, image.allocationSize());

        GradientDrawable unsized = new GradientDrawable();
        // setSize(10, -1) leaves an intrinsic height of -1, which getHeight passes through, while
        // allocationSize is expected to be 0 rather than 10 × -1 × 4 = -40.
        unsized.setSize(10, -1);
        image.setDrawable(unsized);
        assertEquals(-1, image.getHeight());
        assertEquals(0L, image.allocationSize());
    }
}
