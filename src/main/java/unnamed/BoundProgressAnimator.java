package unnamed;

import android.view.animation.Interpolator;

/** Interpolates a progress before it is applied to its bound target. */
public final class BoundProgressAnimator {
    public Object target;
    public Interpolator interpolator;

    /** The progress through the interpolator, or unchanged when there is none. */
    public final float interpolate(float value) {
        return interpolator == null ? value : interpolator.getInterpolation(value);
    }
}
