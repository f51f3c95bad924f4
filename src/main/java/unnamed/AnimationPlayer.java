package unnamed;

import android.animation.ValueAnimator;

/** Plays a host's animation through its animator. */
public final class AnimationPlayer {
    public ValueAnimator animator;

    public AnimationPlayer(ValueAnimator animator) {
        this.animator = animator;
    }

    public final void stop() {
        this.animator.cancel();
    }
}
