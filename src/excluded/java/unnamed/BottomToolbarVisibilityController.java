/*
 * Shows or hides a bottom navigation toolbar by moving its vertical translation, either at once or
 * through a 150 ms linear ValueAnimator. setToolbarVisible is the entry point: it sets the
 * toolbar's hidden state, and on the immediate path it cancels any running animator and records
 * EXPANDED or HIDDEN in stateHolder. The animator field holds at most one running animation, which
 * each new change cancels first. Hiding before layout defers the translation to a pre-draw
 * listener, which a later show removes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class BottomToolbarVisibilityController {
    public ToolbarLayoutHelper layoutHelper;
    public ToolbarPreDrawCallback preDrawCallback;
    public BottomNavigationToolbar toolbar;
    public ToolbarVisibilityListener listener;
    public ValueAnimator animator;
    public PreDrawDispatcher preDrawListener;
    public int translationOffset;
    public int minHeight;
    public boolean pendingUpdate;
    public ToolbarStateHolder stateHolder;
    public ToolbarTheme themeHolder;

    public final void setToolbarVisible(boolean visible, boolean animated) {
        ToolbarStateHolder stateHolder = this.stateHolder;
        BottomNavigationToolbar toolbar = this.toolbar;
        if (visible) {
            // Drops the pre-draw listener left by an earlier hide made before the toolbar had a
            // height, so it no longer fires after the toolbar is shown.
            if ((this.preDrawListener != null & true)) {
                toolbar.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
                this.preDrawListener = null;
            }
            toolbar.setHiddenState(false);
            // The animated show runs from the current translation to 0 and does not touch
            // stateHolder here.
            if (animated) {
                this.animateTranslation(toolbar.getTranslationY(), 0.0f);
                return;
            }
            // A running animation is cancelled first so that it cannot overwrite the translation
            // set below.
            Animator runningAnimator = this.animator;
            if (runningAnimator != null) {
                ((ValueAnimator) runningAnimator).cancel();
                this.animator = null;
            }
            stateHolder.visibility = ToolbarVisibility.EXPANDED;
            stateHolder.update();
            toolbar.setTranslation(0.0f);
            return;
        }
        toolbar.setHiddenState(true);
        if (animated) {
            // The animated hide slides the toolbar down by its full height; for example, a 56 px
            // tall toolbar ends at translationY 56.
            this.animateTranslation(toolbar.getTranslationY(), (float) toolbar.getHeight());
            return;
        }
        Animator animator = this.animator;
        if (animator != null) {
            ((ValueAnimator) animator).cancel();
            this.animator = null;
        }
        stateHolder.visibility = ToolbarVisibility.HIDDEN;
        stateHolder.update();
        // Not laid out yet: apply the hidden translation once the toolbar has a height.
        if (toolbar.getHeight() == 0 && this.preDrawListener == null) {
            // Only one such listener is registered at a time, because the check above requires
            // preDrawListener to be null.
            PreDrawDispatcher preDrawListener = new PreDrawDispatcher((byte) 1);
            preDrawListener.target = this;
            Logger6.store();
            this.preDrawListener = preDrawListener;
            toolbar.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
            return;
        }
        // Once the toolbar is laid out, the immediate hide uses translationOffset rather than the
        // height that the animated path uses.
        int translationOffset = this.translationOffset;
        toolbar.setTranslation((float) translationOffset);
    }

    /**
     * Cancels any running animation and then animates from start to end; when the two are equal
     * nothing starts and animator stays null.
     */
    public final void animateTranslation(float start, float end) {
        Animator animator = this.animator;
        if (animator != null) {
            ((ValueAnimator) animator).cancel();
            this.animator = null;
        }
        if (Float.compare(start, end) == 0) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        // 0x96 is 150 milliseconds.
        long duration = 0x96L;
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(AnimationDefaults.LINEAR_INTERPOLATOR);
        final UpdateListenerDispatcher updateListener = new UpdateListenerDispatcher((byte) 11);
        updateListener.target = this;
        Logger6.store();
        BottomNavigationToolbar toolbar = this.toolbar;
        // The height is read as the animation starts and is handed, together with end, to the end
        // listener.
        int height = toolbar.getHeight();
        valueAnimator.addUpdateListener(updateListener);
        final TranslationEndListener listener = new TranslationEndListener();
        listener.targetTranslation = end;
        listener.height = height;
        listener.controller = this;
        Logger6.store();
        valueAnimator.addListener(listener);
        valueAnimator.start();
        // Kept so that the next call, or setToolbarVisible, can cancel it.
        this.animator = valueAnimator;
    }
}
