/*
 * Loads a drawable by resource id. When loading runs out of memory or returns null, it falls back
 * to a BitmapDrawable over a shared 1×1 bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableFallbacks {

    /**
     * Created once at class load and shared by every fallback drawable.
     */
    public static final Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    public static Drawable getDrawableOrPlaceholder(Context context, int resId) {
        Drawable drawable;
        Bitmap bitmap = placeholderBitmap;

        try {
            drawable = context.getDrawable(resId);
        } catch (OutOfMemoryError unused) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }

        Drawable drawable1 = drawable;
        if (drawable == null) {
            drawable1 = new BitmapDrawable(context.getResources(), bitmap);
        }
        return drawable1;
    }
}
