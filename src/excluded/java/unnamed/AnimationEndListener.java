/*
 * Animation listener that, once an animation ends, hands the stored container, view and fragment
 * to a runnable and posts it on the container. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public ViewGroup container;
    public View animatedView;
    public androidx.fragment.app.c fragment;

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewGroup container = this.container;
        View animatedView = this.animatedView;
        androidx.fragment.app.c fragment = this.fragment;
        DispatchRunnable2 runnable = new DispatchRunnable2((byte) 0);
        runnable.first = container;
        runnable.second = animatedView;
        runnable.third = fragment;

        Logger8.trace();
        // Posting queues the runnable on the UI thread to run after this callback returns. The
        // container field must be set before the animation ends, or this call fails.
        container.post(runnable);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
