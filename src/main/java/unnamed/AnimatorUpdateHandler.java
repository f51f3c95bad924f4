/*
 * Applies each animation frame to targetView, with updateMode choosing whether the animated value
 * drives alpha, drives layout height, or only forces a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final byte updateMode;
    public View targetView;

    public AnimatorUpdateHandler(byte updateMode) {
        this.updateMode = updateMode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // targetView must be set before the first frame, and the animator's values must be Float
        // for mode 0 and Integer for mode 1.
        switch (updateMode) {
            case 0:
                targetView.setAlpha((Float) animator.getAnimatedValue());
                break;
            case 1:
                View view = targetView;
                view.getLayoutParams().height = (Integer) animator.getAnimatedValue();
                // Changing the height in the params alone doesn't re-measure the view.
                view.requestLayout();
                break;
            default:
                targetView.invalidate();
                break;
        }
    }
}
