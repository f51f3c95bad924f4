/*
 * Mutable holder for one animation's running flag, progress, animator and listener.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationState2 {
    public boolean running;
    public float progress;
    public ValueAnimator animator;
    public AnimationListener listener;
}
