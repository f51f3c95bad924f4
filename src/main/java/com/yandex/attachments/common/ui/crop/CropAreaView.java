/*
 * Draws a crop frame over an image: everything outside cropRect is dimmed, and four L-shaped
 * corner marks outline it. setCropBounds records the area the crop may occupy and pushes cropRect
 * back inside it, while setCropRect places the crop at its top-left point and shrinks it to fit an
 * optional ForcedCropAspectRatio range. Nothing is drawn until hasCrop is set, which each setter
 * does once its check passes; isNearPoint offers a hit test within cornerLength pixels of a point.
 */
package com.yandex.attachments.common.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yandex.attachments.base.config.ForcedCropAspectRatio;

import unnamed.DisplayUtils;

public class CropAreaView extends View {
    public final int cornerLength;
    public final Path cornerPath;
    public int dragMode;
    public final Path dimPath;
    public final int strokeWidth;
    public final Paint paint;
    public final RectF cropRect;
    public final RectF bounds;
    public final Path cropPath;
    public static final int TOUCH_SLOP = DisplayUtils.dpToPx(50);
    /**
     * Gates onDraw; once either setter sets it to true, no method here resets it.
     */
    public boolean hasCrop;
    /**
     * The last non-null ratio passed to setCropRect; fitAspectRatio clamps against it.
     */
    public ForcedCropAspectRatio aspectRatio;

    public CropAreaView(Context context) {
        super(context);
        this.paint = new Paint();
        this.cornerPath = new Path();
        this.cropRect = new RectF();
        this.bounds = new RectF();
        this.strokeWidth = DisplayUtils.dpToPx(2);
        this.cornerLength = DisplayUtils.dpToPx(26);
        this.dimPath = new Path();
        this.cropPath = new Path();
        this.dragMode = 1;
    }

    public CropAreaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        this.cornerPath = new Path();
        this.cropRect = new RectF();
        this.bounds = new RectF();
        this.strokeWidth = DisplayUtils.dpToPx(2);
        this.cornerLength = DisplayUtils.dpToPx(26);
        this.dimPath = new Path();
        this.cropPath = new Path();
        this.dragMode = 1;
    }

    public CropAreaView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.paint = new Paint();
        this.cornerPath = new Path();
        this.cropRect = new RectF();
        this.bounds = new RectF();
        this.strokeWidth = DisplayUtils.dpToPx(2);
        this.cornerLength = DisplayUtils.dpToPx(26);
        this.dimPath = new Path();
        this.cropPath = new Path();
        this.dragMode = 1;
    }

    /**
     * Compares squared distances, so no square root is needed: if cornerLength were 26 px, the
     * point (10,10) against (0,0) gives 200 <= 676 and counts as near.
     */
    public final boolean isNearPoint(float f, float f2, float f3, float f4) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        int i = this.cornerLength;
        return (f6 * f6) + (f5 * f5) <= ((float) (i * i));
    }

    /**
     * The bounds are always stored, but an empty cropRect returns early and leaves hasCrop
     * untouched.
     */
    public final void setCropBounds(float f, float f2, float f3, float f4) {
        this.bounds.set(f, f2, f3, f4);
        RectF rectF = this.cropRect;
        if (rectF.width() <= 0.0f || rectF.height() <= 0.0f) {
            return;
        }
        this.hasCrop = true;
        if (!this.bounds.contains(rectF)) {
            // Move the crop rect back inside the bounds, then clip it to them.
            RectF rectF2 = new RectF(rectF);
            rectF2.union(this.bounds);
            RectF rectF3 = this.bounds;
            // Doubling the gap between the two centers equals the overhang: bounds (0,0,100,100)
            // and crop (80,0,120,50) union to (0,0,120,100), whose centerX of 60 against 50 moves
            // the crop by -20 to (60,0,100,50).
            rectF.offset((rectF3.centerX() - rectF2.centerX()) * 2.0f, (rectF3.centerY() - rectF2.centerY()) * 2.0f);
            // Clips a crop that is larger than the bounds; RectF.intersect leaves the rect
            // unchanged if the two do not overlap.
            rectF.intersect(this.bounds);
        }
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.hasCrop) {
            RectF rectF = this.cropRect;
            float f = rectF.left;
            int i = this.strokeWidth;
            // The corner marks are inset by half the stroke so the 2dp lines stay inside cropRect.
            float f2 = i / 2.0f;
            float f3 = f + f2;
            float f4 = rectF.top + f2;
            float f5 = rectF.right - f2;
            float f6 = rectF.bottom - f2;
            Paint paint = this.paint;
            // Integer.MIN_VALUE as a color is 0x80000000, a half-transparent black.
            paint.setColor(Integer.MIN_VALUE);
            paint.setStyle(Paint.Style.FILL);
            Path path = this.dimPath;
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            Path path2 = this.cropPath;
            path2.reset();
            path2.addRect(rectF, Path.Direction.CW);
            // Subtracting the crop rect leaves a frame-shaped path, so only the area outside the
            // crop is dimmed.
            path.op(path2, Path.Op.DIFFERENCE);
            canvas.drawPath(path, paint);
            paint.setColor(-1);
            paint.setStrokeWidth(i);
            paint.setStyle(Paint.Style.STROKE);
            int i2 = this.cornerLength;
            // Each corner is an L whose arms reach cornerLength from the inset corner, drawn
            // top-left, top-right, bottom-right, then bottom-left.
            drawCorner(canvas, f3, f4 + i2, f3, f4, f3 + i2, f4);
            drawCorner(canvas, f5 - i2, f4, f5, f4, f5, f4 + i2);
            drawCorner(canvas, f5, f6 - i2, f5, f6, f5 - i2, f6);
            drawCorner(canvas, f3 + i2, f6, f3, f6, f3, f6 - i2);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(View.MeasureSpec.getSize(i), View.MeasureSpec.getSize(i2));
    }

    public final void drawCorner(Canvas canvas, float x1, float y1, float x2, float y2, float x3, float y3) {
        Path path = this.cornerPath;
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        canvas.drawPath(path, this.paint);
    }

    // Clamps the width/height ratio to the forced aspect ratio range, if any.
    public final float fitAspectRatio(float width, float height) {
        if (this.aspectRatio == null) {
            return width / height;
        }
        // With a range of 1 to 2, a 300x100 rect (ratio 3.0) clamps to 2.0 and a 100x300 rect
        // (ratio 0.33) clamps to 1.0.
        return Math.min(Math.max(width / height, this.aspectRatio.minAspectRatio), this.aspectRatio.maxAspectRatio);
    }

    /**
     * Keeps left and top fixed and shrinks at most one side: the width becomes min(width,
     * height*ratio) and the height becomes width/ratio, so 300x100 with range 1..2 becomes
     * 200x100. With a null ratio the given size is used as is and the stored aspectRatio is left
     * unchanged.
     */
    public final void setCropRect(float left, float top, float right, float bottom, ForcedCropAspectRatio ratio) {
        float f = right - left;
        float f2 = bottom - top;
        if (ratio != null) {
            this.aspectRatio = ratio;
            float fFitAspectRatio = fitAspectRatio(f, f2);
            f = Math.min(f, f2 * fFitAspectRatio);
            f2 = f / fFitAspectRatio;
        }
        this.cropRect.set(left, top, left + f, top + f2);
        RectF rectF = this.bounds;
        // Here hasCrop waits for non-empty bounds, whereas setCropBounds waits for a non-empty
        // crop, so the second of the two calls, given non-empty rects, turns drawing on; this
        // setter does not move the rect into the bounds.
        if (rectF.width() <= 0.0f || rectF.height() <= 0.0f) {
            return;
        }
        this.hasCrop = true;
        invalidate();
    }
}
