/*
 * Reports when an animation's progress crosses entries of an ascending threshold list. Updates
 * record the animated fraction, each step advances past every threshold now exceeded, and a repeat
 * resets progress.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.List;

public final class ThresholdAnimationListener extends AnimatorListenerAdapter implements AnimationStepListener, ValueAnimator.AnimatorUpdateListener {
    public float fraction = 0.0f;
    public int thresholdIndex = 0;
    public List thresholds;

    public ThresholdAnimationListener(List list) {
        this.thresholds = list;
    }

    @Override
    public final void onStep(AnimationHost animationHost) {
        AnimationProperties animationProperties = animationHost.properties;
        boolean z = false;
        // Only thresholds strictly below the fraction count, and the scan stops at the first one
        // not yet passed. With [0.25, 0.5, 0.75] and fraction 0.6 the index moves from 0 to 2 and
        // the flag is true; a second step at 0.6 sets it false.
        for (int size = this.thresholds.size(); this.thresholdIndex < size && this.fraction > ((Number) this.thresholds.get(this.thresholdIndex)).floatValue(); size = size) {
            z = true;
            this.thresholdIndex++;
        }
        animationProperties.thresholdCrossed = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        this.fraction = 0.0f;
        this.thresholdIndex = 0;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.fraction = valueAnimator.getAnimatedFraction();
    }
}
