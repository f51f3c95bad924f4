/*
 * Pinch-zoom listener that keeps a running scale clamped to minScale..maxScale and reports each
 * step's effective factor with the focus point. isEnabled gates all three callbacks. onScaleEnd
 * passes the final and starting scales to the callback, then sets startScale to -1.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ZoomGestureListener
extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public float minScale;
    public float maxScale;
    public float currentScale;
    public float startScale;
    public ScaleEndCallback onScaleEnd;
    public kotlin.jvm.functions.Function0 isEnabled;
    public kotlin.jvm.functions.Function3 onScaleChange;

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // A maxScale of 0 makes onScale return false without touching the scale.
        if (!((Boolean)this.isEnabled.invoke()).booleanValue() || this.maxScale == 0.0f) {
            return false;
        }
        float f = scaleGestureDetector.getScaleFactor();
        float previousScale = this.currentScale;
        this.currentScale = previousScale * f;
        // When the scale is clamped, the reported factor is recomputed so the previous scale times
        // it lands exactly on the limit. For example, previous 2.0, factor 1.5 and max 2.5 give
        // current 2.5 and a reported factor of 1.25.
        float f2 = f;
        f = this.maxScale;
        if (this.currentScale > f) {
            this.currentScale = f;
            f2 = f / previousScale;
        } else if (this.currentScale < (f = this.minScale)) {
            this.currentScale = f;
            f2 = f / previousScale;
        }
        this.onScaleChange.invoke(Float.valueOf(f2), Float.valueOf(scaleGestureDetector.getFocusX()), Float.valueOf(scaleGestureDetector.getFocusY()));
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        if (!((Boolean)this.isEnabled.invoke()).booleanValue()) {
            return false;
        }
        // Records the scale at gesture start, which onScaleEnd passes on as the starting value.
        this.startScale = this.currentScale;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        if (!((Boolean)this.isEnabled.invoke()).booleanValue()) {
            return;
        }
        this.onScaleEnd.invoke(Float.valueOf(this.currentScale), Float.valueOf(this.startScale), Float.valueOf(0.0f), Float.valueOf(0.0f));
        this.startScale = -1.0f;
    }
}
