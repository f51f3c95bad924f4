/*
 * Shape drawable that paints a text label centered over its shape, using an externally set Paint.
 * paint must be assigned before draw, setAlpha or setColorFilter is called.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public final class TextShapeDrawable extends ShapeDrawable {
    public static final int DEFAULT_VALUE = 0;
    public Paint paint;
    public String text;
    public int textHeight;
    public int textWidth;
    public int textSize;

    public TextShapeDrawable(Shape shape) {
        super(shape);
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        super.draw(canvas);
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        int width = this.textWidth;
        // A negative width or height falls back to the bounds, and a negative text size falls back
        // to half the smaller side. For example, 100 by 60 bounds give size 30.
        if (width < 0) width = bounds.width();
        int height = this.textHeight;
        if (height < 0) height = bounds.height();
        int size = this.textSize;
        paint.setTextSize(size < 0 ? Math.min(width, height) / 2 : size);
        String text = this.text;
        // Integer division happens before the float conversion, so an odd width of 101 centers at
        // 50.
        float x = width / 2;
        float y = height / 2;
        float descent = paint.descent();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyph box is centered on y.
        float yPos = y - (paint.ascent() + descent) / 2.0F;
        canvas.drawText(text, x, yPos, paint);
        canvas.restoreToCount(save);
    }

    @Override
    public final int getIntrinsicHeight() {
        // Returns the raw field, so a value of -1 reports no intrinsic size to the framework.
        return textHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return textWidth;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }
}
