/*
 * Updates a ring indicator on each animation frame, then redraws it. Mode 0 reads a Float progress
 * and sets the paint's alpha to 0. Other modes read a RingState and copy its radius, stroke width
 * and alpha. The animator's values must match the mode, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public RingIndicator target;
    public final byte mode;

    public AnimationUpdateListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RingIndicator target = this.target;
        if (this.mode == 0) {
            Object v = animation.getAnimatedValue();
            target.progress = (Float) v;
            ((Paint) target.paint.getValue()).setAlpha(0);
            // Invalidated only after every field is updated, so the redraw sees the complete
            // frame.
            target.invalidate.invoke();
        } else {
            RingState ringState = (RingState) animation.getAnimatedValue();
            target.radius = ringState.radius;
            ((Paint) target.paint.getValue()).setStrokeWidth(ringState.strokeWidth);
            ((Paint) target.paint.getValue()).setAlpha(ringState.alpha);
            target.invalidate.invoke();
        }
    }
}
