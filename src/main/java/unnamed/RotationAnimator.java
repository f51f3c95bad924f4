/*
 * Rotates a view to the spline value at f plus atan2(y, x) in degrees; x = 0, y = 1 adds 90.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;

public final class RotationAnimator extends ViewSpline.PathRotate {
    public final void rotateView(View view, float f, double x, double y) {
        view.setRotation(get(f) + ((float) Math.toDegrees(Math.atan2(y, x))));
    }
}
