/*
 * Hands BitmapTargetAdapter a loaded drawable and then an error, capturing the bitmap, width and
 * height passed to its callback each time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BitmapTargetAdapter: reports the loaded bitmap with the size asked for, or null on an error. */
@RunWith(RobolectricTestRunner.class)
public class BitmapTargetAdapterTest {
    @Test
    public void divImageTargetReportsTheLoadedBitmapAtItsSizeOrNullOnError() {
        Object[] reported = new Object[3];
        // 40 and 30 are given at construction; the assertions show them as the width and height
        // the callback receives.
        BitmapTargetAdapter adapter = new BitmapTargetAdapter(null, (bitmap, width, height) -> {
            reported[0] = bitmap;
            reported[1] = width;
            reported[2] = height;
        }, 40, 30);
        adapter.onDrawableLoaded(new android.graphics.drawable.BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)), null);
        // The bitmap is 4 pixels wide, yet the callback reports 40 by 30, the size given at
        // construction.
        assertEquals(4, ((Bitmap) reported[0]).getWidth());
        assertEquals(40, reported[1]);
        assertEquals(30, reported[2]);
        adapter.onError(new RuntimeException("failed"));
        // On error the bitmap is null and the width is 0; the height is not checked.
        assertNull(reported[0]);
        assertEquals(0, reported[1]);
    }
}
