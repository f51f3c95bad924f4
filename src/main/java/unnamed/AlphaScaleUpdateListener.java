/*
 * Applies each animation frame's value to a presenter's view: kind 0 sets alpha, and any other
 * kind sets the X and Y scale to the same value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public FadeScalePresenter viewHolder;
    public final byte kind;

    public AlphaScaleUpdateListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte kindCopy = this.kind;
        // viewHolder must be set before the animator runs, and the animated value must be a Float
        // or the cast fails.
        AnimatedPresenter presenter = this.viewHolder;

        switch (kindCopy) {
            default: {
                float val = (Float) animation.getAnimatedValue();
                View view = presenter.view;

                view.setScaleX(val);
                view.setScaleY(val);
                break;
            }
            case 0: {
                Float v = (Float) animation.getAnimatedValue();
                presenter.view.setAlpha(v);
                break;
            }
        }
    }
}
