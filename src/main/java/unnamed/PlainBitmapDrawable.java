/*
 * BitmapDrawable subclass that adds nothing; the constructor passes resources and bitmap to the
 * superclass.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class PlainBitmapDrawable extends BitmapDrawable {
    public PlainBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
