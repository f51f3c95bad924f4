/*
 * Base for animations that hold a type, duration and raw progress. The interpolated progress runs
 * the raw value through the interpolator when one is set and returns it unchanged when it is null.
 * Subclasses may override the progress scale, which defaults to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
    public final Interpolator interpolator;
    public float progress;
    public final long duration;
    public final int type;

    public InterpolatedAnimation(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getProgressScale() {
        return 1.0f;
    }

    public long getDuration() {
        return duration;
    }

    public float getInterpolatedProgress() {
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
