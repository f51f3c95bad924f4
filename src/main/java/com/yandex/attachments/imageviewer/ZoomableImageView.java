/*
 * baseMatrix fits the image, centred, into the padded view and is rebuilt whenever the frame or
 * image changes. zoomMatrix holds the user's pinch scale and drag on top of that fit. drawMatrix
 * is their product and is what the view draws. Gestures only edit zoomMatrix, and each edit goes
 * through applyMatrix, which pulls the image back over the fitted area, draws it and calls
 * onDisplayRectChanged.
 */
package com.yandex.attachments.imageviewer;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that fits its image inside the padded view and lets the user zoom it with two
 * fingers (from the fitted size up to MAX_SCALE times it) and move it with one finger while
 * zoomed. Subclasses are told each change of where the image shows (onDisplayRectChanged).
 */
public class ZoomableImageView extends ImageView {
    private static final float MAX_SCALE = 4.0F;
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after baseMatrix in view coordinates.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Previous event's pointer position; each drag step is measured from it.
     */
    private float lastX;
    private float lastY;

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getZoom() * detector.getScaleFactor();
                // Clamps the new total zoom to 1..MAX_SCALE and scales by the ratio needed to
                // reach it. At zoom 3, a pinch factor of 2 asks for 6, which is held at 4, giving
                // factor 4/3. Pinching in at zoom 1 gives factor 1.
                float factor = Math.max(1.0F, Math.min(MAX_SCALE, scale)) / getZoom();
                // Scaling about the focus point keeps the spot between the fingers still on
                // screen.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableImageView(Context context) {
        this(context, null, 0);
    }

    /** Called after the image moved or was scaled on the view. */
    public void onDisplayRectChanged() {
    }

    public float getCustomPaddingLeft() {
        return getPaddingLeft();
    }

    public float getCustomPaddingTop() {
        return getPaddingTop();
    }

    public float getCustomPaddingRight() {
        return getPaddingRight();
    }

    public float getCustomPaddingBottom() {
        return getPaddingBottom();
    }

    /** The image's own bounds, in its pixels. */
    public RectF getDrawableRect() {
        Drawable drawable = getDrawable();
        return drawable == null ? new RectF() : new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /** Where the image shows on the view now. */
    public RectF getCurrentDisplayRect() {
        RectF rect = getDrawableRect();
        drawMatrix.mapRect(rect);
        return rect;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets an image from the attributes before this class's fields exist.
        if (zoomMatrix != null) {
            zoomMatrix.reset();
            fitImage();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A new size rebuilds the fit but keeps the zoom and pan.
        fitImage();
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event reaches the detector first, whatever the switch returns.
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Pans with one finger, outside a pinch, only when zoomed in; at zoom 1 the image
                // just fits.
                if (!scaleDetector.isInProgress() && ev.getPointerCount() == 1 && getZoom() > 1.0F) {
                    zoomMatrix.postTranslate(ev.getX() - lastX, ev.getY() - lastY);
                    applyMatrix();
                }
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to one still down (index 1 if index 0 left,
                // else index 0), so the next move doesn't jump.
                int remaining = ev.getActionIndex() == 0 ? 1 : 0;
                lastX = ev.getX(remaining);
                lastY = ev.getY(remaining);
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private float getZoom() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // zoomMatrix only takes uniform scales and translations, so its x scale is the total zoom.
        return values[Matrix.MSCALE_X];
    }

    private void fitImage() {
        RectF image = getDrawableRect();
        RectF view = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        baseMatrix.reset();
        // Before layout, or without an image, one rect is empty and baseMatrix stays identity.
        if (!image.isEmpty() && !view.isEmpty()) {
            baseMatrix.setRectToRect(image, view, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the zoomed image over the fitted area, then shows it. */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        RectF fitted = getDrawableRect();
        baseMatrix.mapRect(fitted);
        RectF shown = getCurrentDisplayRect();
        // Shifts the image to close any gap between the shown and fitted edges. With fitted 0..100
        // and shown 30..230, dx = -30, so the image shows at 0..200. At zoom 1 both rects match
        // and nothing moves.
        float dx = shown.left > fitted.left ? fitted.left - shown.left : shown.right < fitted.right ? fitted.right - shown.right : 0;
        float dy = shown.top > fitted.top ? fitted.top - shown.top : shown.bottom < fitted.bottom ? fitted.bottom - shown.bottom : 0;
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
        onDisplayRectChanged();
    }
}
