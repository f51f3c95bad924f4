package unnamed;

import android.animation.ValueAnimator;

/**
 * Update listener of the animation that settles a swiped view back: the container's background
 * fades from the alpha it had at release back to opaque.
 */
public final class startListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public SwipeDismissAnimator owner;
    public int alpha;

    public startListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        this.owner.container.getBackground().setAlpha((int) (this.alpha + (255 - this.alpha) * fraction));
    }
}
