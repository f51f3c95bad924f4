/*
 * Controls the visibility and fade-out of a fast-scroll thumb. A hit test checks whether a touch
 * falls on the thumb strip, a setter reports visibility changes to a callback, and animateHide
 * shows the thumb at full alpha and then schedules its fade. Each animateHide call first cancels
 * the running animator and removes the pending delayed hide, then stores the new one in the same
 * field, so repeated calls restart the fade rather than stack. When system animations are scaled
 * to zero, a handler post stands in for the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.os.Handler;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

public final class FadeController2 {
    public FastScrollThumb view;

    public int offset;
    public ValueAnimator animator;
    public ScrollStateListener listener;
    public DelayedAction hideRunnable;
    public boolean visible;
    public boolean animated;
    public VisibilityCallback visibilityCallback;
    public int touchSlop;
    public Handler handler;

    /**
     * Returns true when x is past the thumb's left edge, which is i minus the thumb width and
     * margin, and y lies between touchSlop and touchSlop plus the thumb height. Example: i = 1080,
     * width 20 and margin 10 mean x must exceed 1050.
     */
    public final boolean isTouchInside(int i, float f, float f2) {
        FastScrollThumb thumb = this.view;
        return f > ((float) i) - (((float) thumb.thumbWidth) + thumb.margin) && f2 >= ((float) this.touchSlop) && f2 <= thumb.thumbHeight + ((float) this.touchSlop);
    }

    /**
     * The callback fires only on an actual change, so repeated calls with the same value stay
     * silent.
     */
    public final void setVisible(boolean z) {
        if (this.visible != z) {
            this.visible = z;
            VisibilityCallback callback = this.visibilityCallback;
            if (callback != null) {
                callback.invoke(Boolean.valueOf(z));
            }
        }
    }

    public final void animateHide(Function0 f0) {
        FadeController2 fadeController2 = this;
        Handler handler = fadeController2.handler;
        ValueAnimator currentAnimator = fadeController2.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        fadeController2.animator = null;
        DelayedAction pendingAction = fadeController2.hideRunnable;
        if (pendingAction != null) {
            handler.removeCallbacks(pendingAction);
        }
        fadeController2.hideRunnable = null;
        fadeController2.setVisible(true);
        fadeController2.view.setAlpha(255);
        // Without animation the callback runs at once, and the thumb is left visible and fully
        // opaque.
        if (!fadeController2.animated) {
            f0.invoke();
        } else {
            ContentResolver contentResolver = fadeController2.view.context.getContentResolver();
            // An animator duration scale of 0 turns system animations off, so the code posts a
            // delayed action on the handler instead of running an animator.
            if (Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) == 0.0f) {
                fadeController2.view.setAlpha(255);
                DelayedAction delayedAction = new DelayedAction((byte) 26);
                delayedAction.target = fadeController2;
                delayedAction.state = f0;
                Logger8.mark();
                fadeController2.hideRunnable = delayedAction;
                // Stored in hideRunnable so the next animateHide can remove it from the handler
                // before it fires.
                handler.postDelayed(delayedAction, 1500);
            } else {
                // Alpha runs from 255 to 0 over 200 ms after a 1300 ms delay, so the fade ends
                // 1500 ms after the call, the same time as the delay used on the no-animation
                // path.
                ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{255, 0});
                ofInt.setStartDelay(1300);
                ofInt.setDuration(200);
                AnimatorUpdateHandler updateHandler = new AnimatorUpdateHandler((byte) 4);
                updateHandler.target = fadeController2;
                updateHandler.state = f0;
                Logger8.mark();

                ofInt.addUpdateListener(updateHandler);
                AnimatorEndHandler endHandler = new AnimatorEndHandler((byte) 10);
                endHandler.target = fadeController2;
                Logger8.mark();

                ofInt.addListener(endHandler);
                ofInt.start();
                // Kept so the next call can cancel this animator before starting another one.
                fadeController2.animator = ofInt;
            }
        }
    }
}
