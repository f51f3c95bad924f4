package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * The timing of one animated property: delay, duration, interpolator and repetition, as
 * AnimatorSpec reads them from an ObjectAnimator and gives them to the animators it creates.
 */
public final class Timing {
    public long startDelay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    public final void apply(Animator animator) {
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        if (animator instanceof ValueAnimator) {
            ValueAnimator valueAnimator = (ValueAnimator) animator;
            valueAnimator.setRepeatCount(repeatCount);
            valueAnimator.setRepeatMode(repeatMode);
        }
    }
}
