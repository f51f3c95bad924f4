/*
 * Holds the state of a zoom transform: a matrix holder, bounds and a matrix, plus a shared default
 * scale of 2 on both axes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

public final class ZoomTransformState extends TransformStateBase {
    public static final PointF DEFAULT_SCALE = new PointF(2.0f, 2.0f);
    public TransformHolder matrixHolder;
    public Rect bounds;
    public Matrix transform;
}
