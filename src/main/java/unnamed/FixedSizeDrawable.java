/*
 * Invisible drawable that reports a fixed intrinsic width and height and draws nothing; calls to
 * set alpha or a color filter are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class FixedSizeDrawable extends Drawable {
    public final int intrinsicWidth;
    public final int intrinsicHeight;

    public FixedSizeDrawable(int intrinsicWidth, int intrinsicHeight) {
        this.intrinsicWidth = intrinsicWidth;
        this.intrinsicHeight = intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT, which matches a draw method that paints nothing.
        return -2;
    }
}
