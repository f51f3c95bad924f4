/*
 * Draws a 50 by 50 bitmap through BitmapScaleDrawable into two sets of bounds and reads the scale
 * and translation fields that draw leaves behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BitmapScaleDrawable: the bitmap scaled to fit or fill the bounds, and aligned in them. */
@RunWith(RobolectricTestRunner.class)
public class BitmapScaleDrawableTest {
    @Test
    public void scaleDrawableFitsOrFillsItsBoundsAndAligns() {
        BitmapScaleDrawable drawable = new BitmapScaleDrawable();
        drawable.bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        drawable.paint = new Paint();
        drawable.matrix = new Matrix();
        drawable.scaleType = ScaleMode.FIT;
        drawable.horizontalAlignment = HorizontalAlignment.CENTER;
        drawable.verticalAlignment = VerticalAlignment.BOTTOM;
        drawable.setBounds(0, 0, 200, 100);
        drawable.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        // FIT into 200 by 100 takes the smaller ratio, 100 / 50 = 2. The translations are in
        // bitmap units before scaling: centring gives (200 / 2 - 50) / 2 = 25, and bottom
        // alignment gives 100 / 2 - 50 = 0.
        assertEquals(2f, drawable.scaleX, 0f);
        assertEquals(25f, drawable.translateX, 0f);
        assertEquals(0f, drawable.translateY, 0f);

        drawable.scaleType = ScaleMode.FILL;
        drawable.horizontalAlignment = HorizontalAlignment.LEFT;
        drawable.setBounds(0, 0, 200, 101);
        drawable.draw(new Canvas(Bitmap.createBitmap(200, 101, Bitmap.Config.ARGB_8888)));
        // FILL takes the larger ratio, 200 / 50 = 4 over 101 / 50. Left alignment gives 0, and
        // bottom alignment gives 101 / 4 - 50 = -24.75, the (101 - 200) / 4 asserted.
        assertEquals(4f, drawable.scaleY, 0f);
        assertEquals(0f, drawable.translateX, 0f);
        assertEquals((101f - 200f) / 4f, drawable.translateY, 0f);
    }
}
