/*
 * Forwards each frame of a ValueAnimator to one view, picked by the mode byte fixed at
 * construction and the view field, which must be set before the animator runs. Modes 0 and 1, and
 * any other mode apart from 2, push the integer animated value into the view, either as a button
 * value or as a horizontal scroll offset. Mode 2 fades the view out as the animation progresses.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.yandex.alice.voice.ui.VoiceInputButton;

import java.util.WeakHashMap;

public final class AnimatorUpdateHandler2 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Must hold the view type its mode expects; a mismatched type throws ClassCastException on the
     * first update, and the byte-only constructor leaves it null.
     */
    public View view;
    public final byte mode;

    public AnimatorUpdateHandler2(final byte mode) {
        super();
        this.mode = mode;
    }

    public AnimatorUpdateHandler2(final VoiceInputButton button) {
        super();
        this.mode = 0;
        this.view = button;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final byte mode = this.mode;
        final View view = this.view;
        switch (mode) {
            // Any mode other than 0, 1 and 2 scrolls the carousel to the animated integer offset,
            // with y kept at 0.
            default: {
                ((CarouselView) view).scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
                return;
            }
            case 2: {
                final FadingView fadingView = (FadingView) view;
                // Alpha falls as the fraction rises, so fraction 0.25 gives alpha 0.75;
                // invalidating on the next animation frame is what makes the new alpha appear.
                fadingView.fadeAlpha = 1.0f - valueAnimator.getAnimatedFraction();
                final WeakHashMap viewMap = ViewSupport.viewMap;
                fadingView.postInvalidateOnAnimation();
                return;
            }
            case 1: {
                final View stripView = (TabStripView) view;
                final ScrollSettings settings = TabStripView.DEFAULT_SETTINGS;
                stripView.scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
                return;
            }
            case 0: {
                final VoiceInputButton button = (VoiceInputButton) view;
                final int state = VoiceInputButton.DEFAULT_STATE;
                button.applyAnimatedValue((Integer) valueAnimator.getAnimatedValue());
                return;
            }
        }
    }
}
