package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns a cached image into a Drawable for an image view target.
 */
public final class CachedImageDrawables {
    private CachedImageDrawables() {
    }

    /**
     * A bitmap image becomes a BitmapDrawable; any other image is drawn through its own draw at
     * its own size.
     */
    public static Drawable toDrawable(CachedValue image, Resources resources) {
        if (image instanceof BitmapImage) {
            return new BitmapDrawable(resources, ((BitmapImage) image).bitmap);
        }
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                image.draw(canvas);
            }

            @Override
            public int getIntrinsicWidth() {
                return image.getWidth();
            }

            @Override
            public int getIntrinsicHeight() {
                return image.getHeight();
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
