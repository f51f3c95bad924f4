/*
 * Draws a horizontal row of rounded dashes spaced gapLength apart, each filling the bounds' height
 * less inset on top and bottom. Alpha goes to the paint, and color filters are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class RoundedDashDrawable extends Drawable {

    public static final int NONE;

    public int dashLength;
    public int gapLength;
    public int radius;
    public int inset;
    public Paint paint;

    static {
        NONE = 0;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        // no-op
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        int totalWidth = getBounds().width() - inset;
        int dashStep = dashLength + gapLength;
        // Rounds up so a partial last dash is still drawn: width 100, inset 0, dash 10 and gap 5
        // give 100/15 ≈ 6.67, so 7 dashes, the last spanning 90 to 100.
        int count = (int) Math.ceil((double) totalWidth / dashStep);

        for (int i = 0; i < count; i++) {
            float left = inset + (dashStep * i);
            float top = inset;
            float right = left + dashLength;
            int height = getBounds().height() - (inset * 2);
            float bottom = top + height;
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
        }
    }
}
