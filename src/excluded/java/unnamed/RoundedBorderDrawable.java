/*
 * Paints an overlay: the fill paint covers the drawable bounds except the rounded path, and the
 * stroke paint outlines just the four corners of the bounds field. The corner radius and stroke
 * width come from resources, and the path must be rebuilt after the bounds field or radius
 * changes, which updatePath and invalidateSelf do. The drawable alpha multiplies each paint's base
 * alpha through updatePaintAlpha, which setAlpha and setFillColor both call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

// Fills everything outside a rounded rect and draws corner brackets around it.
public final class RoundedBorderDrawable extends Drawable {
    public final Paint strokePaint;
    public final Paint fillPaint;
    /**
     * Base alphas captured from each paint's color before any scaling; updatePaintAlpha scales
     * these rather than the paints' current alpha, so repeated calls do not compound.
     */
    public int fillAlpha;
    public int strokeAlpha;
    public int alpha;
    /**
     * Rectangle that shapes the path and the corner strokes; it is separate from getBounds(),
     * which only limits the fill.
     */
    public RectF bounds;
    public final Path path;
    public float cornerRadius;

    public RoundedBorderDrawable(Context context) {
        Paint paint = PaintFactory.create(1, -1);
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        Paint fill = PaintFactory.create(1, -16777216);
        fill.setStyle(Paint.Style.FILL);
        this.fillPaint = fill;
        Lazy radius = DimensionResolver.resolve(context, 2131170248);
        this.fillAlpha = this.fillPaint.getAlpha();
        this.strokeAlpha = this.strokePaint.getAlpha();
        this.alpha = 255;
        this.bounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        Path roundPath = new Path();
        RectF rectF = this.bounds;
        float f = this.cornerRadius;
        roundPath.addRoundRect(rectF, f, f, Path.Direction.CW);
        this.path = roundPath;
        this.strokePaint.setColor(ContextCompat.getColor(context, 2131104208));
        this.strokeAlpha = this.strokePaint.getAlpha();
        this.updatePaintAlpha();
        this.setFillColor(ContextCompat.getColor(context, 2131104207));
        // The path was first built with radius 0 on an empty rect; it is rebuilt just below once
        // the resolved radius is stored.
        this.cornerRadius = ((Number) radius.getValue()).floatValue();
        this.updatePath();
        this.strokePaint.setStrokeWidth(context.getResources().getDimension(2131170249));
    }

    public final float getArcSize() {
        return this.cornerRadius * 2.0f;
    }

    /**
     * Corner strokes run from one radius to 1.5 radii along each edge; e.g. radius 8 gives a
     * 16-wide arc oval and segments from 8 to 12 from the corner.
     */
    public final float getInsetLength() {
        return this.cornerRadius * 1.5f;
    }

    public final void updatePaintAlpha() {
        // Scales each base alpha by alpha/255 and truncates: alpha 0 hides both paints, alpha 255
        // restores the base alphas, and values between round down.
        int n = (int) (this.alpha / 255.0f * this.strokeAlpha);
        this.strokePaint.setAlpha(n);
        int n2 = (int) (this.alpha / 255.0f * this.fillAlpha);
        this.fillPaint.setAlpha(n2);
    }

    /**
     * The new color's own alpha becomes the base fill alpha before the drawable alpha is
     * reapplied; setting the fill paint's color directly would skip this.
     */
    public final void setFillColor(int n) {
        Paint paint = this.fillPaint;
        paint.setColor(n);
        this.fillAlpha = paint.getAlpha();
        this.updatePaintAlpha();
    }

    @Override
    public final void draw(Canvas canvas) {
        // save and restore confine the difference clip to the fill, so the corner strokes drawn
        // after it are not clipped by the path.
        canvas.save();
        canvas.clipPath(this.path, Region.Op.DIFFERENCE);
        canvas.drawRect(this.getBounds(), this.fillPaint);
        canvas.restore();
        // Arc angles are degrees measured clockwise from the 3 o'clock direction, so each corner's
        // 90-degree sweep starts at 180, 90, 270 or 0 to face its own corner.
        RectF rect = this.bounds;
        Paint paint = this.strokePaint;
        // top-left corner
        canvas.drawArc(rect.left, rect.top, rect.left + this.getArcSize(), rect.top + this.getArcSize(), 180.0f, 90.0f, false, paint);
        canvas.drawLine(rect.left, rect.top + this.cornerRadius, rect.left, rect.top + this.getInsetLength(), paint);
        canvas.drawLine(rect.left + this.cornerRadius, rect.top, rect.left + this.getInsetLength(), rect.top, paint);
        // bottom-left corner
        canvas.drawArc(rect.left, rect.bottom - this.getArcSize(), rect.left + this.getArcSize(), rect.bottom, 90.0f, 90.0f, false, paint);
        canvas.drawLine(rect.left, rect.bottom - this.cornerRadius, rect.left, rect.bottom - this.getInsetLength(), paint);
        canvas.drawLine(rect.left + this.cornerRadius, rect.bottom, rect.left + this.getInsetLength(), rect.bottom, paint);
        // top-right corner
        canvas.drawArc(rect.right - this.getArcSize(), rect.top, rect.right, rect.top + this.getArcSize(), 270.0f, 90.0f, false, paint);
        canvas.drawLine(rect.right - this.cornerRadius, rect.top, rect.right - this.getInsetLength(), rect.top, paint);
        canvas.drawLine(rect.right, rect.top + this.cornerRadius, rect.right, rect.top + this.getInsetLength(), paint);
        // bottom-right corner
        canvas.drawArc(rect.right - this.getArcSize(), rect.bottom - this.getArcSize(), rect.right, rect.bottom, 0.0f, 90.0f, false, paint);
        canvas.drawLine(rect.right - this.cornerRadius, rect.bottom, rect.right - this.getInsetLength(), rect.bottom, paint);
        canvas.drawLine(rect.right, rect.bottom - this.cornerRadius, rect.right, rect.bottom - this.getInsetLength(), paint);
    }

    public final void updatePath() {
        Path path = this.path;
        path.reset();
        RectF rectF = this.bounds;
        float f = this.cornerRadius;
        path.addRoundRect(rectF, f, f, Path.Direction.CW);
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void invalidateSelf() {
        // Rebuilds the path from the current bounds field and radius each time the drawable is
        // invalidated.
        super.invalidateSelf();
        this.updatePath();
    }

    @Override
    public final void setAlpha(int n) {
        this.alpha = n;
        this.updatePaintAlpha();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
