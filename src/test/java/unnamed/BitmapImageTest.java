package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The memory cache's bitmap entry: its size in pixels and bytes, and no size once the bitmap is recycled. */
@RunWith(RobolectricTestRunner.class)
public class BitmapImageTest {
    @Test
    public void sizesItsBitmapAndRefusesARecycledOne() {
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        BitmapImage image = new BitmapImage();
        image.bitmap = bitmap;

        assertEquals(800L, image.allocationSize());

        bitmap.recycle();
        try {
            image.allocationSize();
            fail("a recycled bitmap was given a size");
        } catch (IllegalStateException expected) {
        }
    }
}
