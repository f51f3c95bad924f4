/*
 * Drawable that paints one bitmap into its bounds, scaled by scaleType and placed by the
 * horizontal and vertical alignments. Scale and offset are costly to derive, so draw caches them
 * in fields and recomputes them only while dirty is set. onBoundsChange sets dirty, so a resize is
 * picked up on the next draw. If the bitmap has no size, it is drawn as is, with no scaling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BitmapScaleDrawable extends Drawable {
    /**
     * Set by onBoundsChange and cleared once draw has recomputed scale and offset; at its Java
     * default of false, the cached values stay at 0.
     */
    public boolean dirty;
    public Bitmap bitmap;
    public ScaleMode scaleType;
    public HorizontalAlignment horizontalAlignment;
    public VerticalAlignment verticalAlignment;
    public Paint paint;
    public Matrix matrix;
    /**
     * Cached transform, valid only after a draw with dirty set; the translations are in bitmap
     * pixels, not screen pixels.
     */
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        Matrix matrix = this.matrix;
        canvas.save();
        int width;
        if (this.bitmap != null) {
            width = this.bitmap.getWidth();
        } else {
            width = 0;
        }

        int height;
        if (this.bitmap != null) {
            height = this.bitmap.getHeight();
        } else {
            height = 0;
        }

        // A null bitmap counts as 0 by 0; a null bitmap is skipped, and a zero-sized one falls
        // through to the plain draw below.
        if (height > 0 && width > 0) {
            if (this.dirty) {
                float boundsWidth = (float) this.getBounds().width();
                float boundsHeight = (float) this.getBounds().height();
                float bitmapWidth = (float) width;
                float bitmapHeight = (float) height;
                // The stretch scales are the start value; a scaleType ordinal other than 0 to 2
                // keeps them, which stretches each axis on its own.
                this.scaleX = boundsWidth / bitmapWidth;
                this.scaleY = boundsHeight / bitmapHeight;
                switch (this.scaleType.ordinal()) {
                    case 0:
                        this.scaleX = 1.0F;
                        this.scaleY = 1.0F;
                        break;
                    // Example: bounds 200x100 and bitmap 100x100 give scaleX 2 and scaleY 1; this
                    // case uses 1 on both axes, the larger-scale case below uses 2.
                    case 1: {
                        // fit: the smaller of both scales
                        float scale = this.scaleX;
                        if (scale > this.scaleY) {
                            scale = this.scaleY;
                        }
                        this.scaleX = scale;
                        this.scaleY = scale;
                        break;
                    }
                    case 2: {
                        // fill: the larger of both scales
                        float scale = this.scaleX;
                        if (scale < this.scaleY) {
                            scale = this.scaleY;
                        }
                        this.scaleX = scale;
                        this.scaleY = scale;
                        break;
                    }
                }

                float scaledWidth = bitmapWidth * this.scaleX;
                float scaledHeight = bitmapHeight * this.scaleY;
                switch (this.horizontalAlignment.ordinal()) {
                    case 1:
                        // Dividing by the scale is needed because canvas.scale runs before
                        // canvas.translate, which makes translate work in bitmap units. Example:
                        // bounds width 200, scale 1, scaled width 100 gives (200-100)/2/1 = 50.
                        this.translateX = (boundsWidth - scaledWidth) / 2.0F / this.scaleX;
                        break;
                    case 2:
                        this.translateX = (boundsWidth - scaledWidth) / this.scaleX;
                        break;
                    default:
                        this.translateX = 0.0F;
                }

                switch (this.verticalAlignment.ordinal()) {
                    case 1:
                        // With fill, the offset can be negative: bounds height 100, scale 2,
                        // scaled height 200 gives (100-200)/2/2 = -25 bitmap pixels, so it is
                        // cropped by 50 screen pixels on each side.
                        this.translateY = (boundsHeight - scaledHeight) / 2.0F / this.scaleY;
                        break;
                    case 2:
                        this.translateY = (boundsHeight - scaledHeight) / this.scaleY;
                        break;
                    default:
                        this.translateY = 0.0F;
                }

                this.dirty = false;
            }

            // Scale must come before translate; swapping them would turn the bitmap-unit offsets
            // into screen units and misplace the image.
            canvas.scale(this.scaleX, this.scaleY);
            canvas.translate(this.translateX, this.translateY);
            Bitmap scaledBitmap = this.bitmap;
            if (scaledBitmap != null) {
                canvas.drawBitmap(scaledBitmap, matrix, paint);
            }

            canvas.restore();
            return;
        }

        Bitmap plainBitmap = this.bitmap;
        if (plainBitmap != null) {
            canvas.drawBitmap(plainBitmap, matrix, paint);
        }

        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent whatever the bitmap or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The new bounds change both scale and offset, so the next draw must recompute them.
        this.dirty = true;
        this.invalidateSelf();
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha acts through the shared paint used for both bitmap draw paths.
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
