/*
 * Drives a MaterialButton icon that can play a one-shot animation. start marks the controller as
 * started and, if the button is not yet visible, posts a retry to the button. update then picks
 * STATIC or ANIMATED from enabled, animationCondition and animatedOnce, so the animation plays at
 * most once per controller. applyMode reuses an already loaded animator by rewinding it. Otherwise
 * it clears the icon and starts one asynchronous load, tagging its listeners with a generation
 * number taken from animationCounter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;

public final class IconAnimationController {
    public IconAnimationDrawable animator;
    public boolean started;
    public boolean animatedOnce;
    public boolean enabled;
    public MaterialButton button;
    public Function0 animationCondition;
    public boolean animating;
    public int animationCounter;
    public IconMode mode;

    /**
     * Always stops the animator and rewinds it to progress 0. It plays again only when enabled, in
     * ANIMATED mode, started and visible, so in STATIC mode the icon rests on its first frame.
     */
    public final void resetAnimator(IconAnimationDrawable animator) {
        animator.stop();
        animator.setProgressValue(0.0f);
        if (this.enabled && this.mode == IconMode.ANIMATED && this.started && isButtonVisible()) {
            animator.play();
        }
    }

    public final boolean isButtonVisible() {
        MaterialButton view = this.button;
        // isShown checks the view and all its ancestors; 0 is View.VISIBLE.
        return view.isShown() && view.getVisibility() == 0;
    }

    public final void applyMode(IconMode mode) {
        this.mode = mode;
        IconAnimationDrawable animator = this.animator;
        MaterialButton view = this.button;
        Drawable icon = view.getIcon();
        // The fast path needs both an animated icon already on the button and a loaded
        // composition; otherwise a load is needed.
        if ((icon instanceof AnimatedIconDrawable) && (animator != null ? animator.composition : null) != null) {
            resetAnimator(animator);
            return;
        }
        view.setIcon(null);
        // animating blocks a second load while one is in flight, and the icon stays cleared in the
        // meantime.
        if (this.animating) {
            return;
        }
        this.animating = true;
        Context context = view.getContext();
        Resources resources = context.getResources();
        IconAnimationDrawable drawable = new IconAnimationDrawable();
        // A repeat count of 0 plays the animation exactly once.
        drawable.valueAnimator.setRepeatCount(0);
        // The counter lets listeners ignore results of superseded loads
        int counter = this.animationCounter + 1;
        this.animationCounter = counter;
        this.animator = drawable;
        AnimationLoadTask task = AnimationLoader.load(context, 2132017204, AnimationLoader.cacheKey(context, 2132017204));
        IconLoadedListener onLoaded = new IconLoadedListener();
        onLoaded.generation = counter;
        onLoaded.controller = this;
        onLoaded.drawable = drawable;
        onLoaded.resources = resources;
        RuntimeChecks.verify();
        task.addResultListener(onLoaded);
        IconLoadFailedListener onFailed = new IconLoadFailedListener();
        onFailed.generation = counter;
        onFailed.controller = this;
        RuntimeChecks.verify();
        task.addErrorListener(onFailed);
    }

    public final void start() {
        this.started = true;
        if (!isButtonVisible()) {
            MaterialButton button = this.button;
            // When the button is not visible yet, this controller is wrapped in a PendingAction
            // and posted to the button's message queue, and update is not called now.
            PendingAction pendingAction = new PendingAction((byte) 17);
            pendingAction.target = this;
            RuntimeChecks.verify();
            button.post(pendingAction);
            return;
        }
        update();
    }

    public final void update() {
        if (this.started && isButtonVisible()) {
            Function0 function0 = this.animationCondition;
            if (function0 == null) {
                applyMode(IconMode.STATIC);
                return;
            }
            if (!this.enabled) {
                applyMode(IconMode.STATIC);
                return;
            }
            // After the single animation has been requested, update waits while the composition is
            // still loading or the animation is running, so playback is not cut short.
            if (this.animatedOnce && this.animating) {
                IconAnimationDrawable current = this.animator;
                if ((current != null ? current.composition : null) == null) {
                    return;
                }
                if (current != null && current.isRunning()) {
                    return;
                }
            }
            // The condition is invoked only while animatedOnce is false. Example: the first
            // visible update with the condition true gives ANIMATED and sets animatedOnce. A later
            // update after playback gives STATIC, which rewinds the loaded animator without
            // playing it.
            IconMode next = (this.animatedOnce || !((Boolean) function0.invoke()).booleanValue()) ? IconMode.STATIC : IconMode.ANIMATED;
            if (next == IconMode.ANIMATED) {
                this.animatedOnce = true;
            }
            applyMode(next);
        }
    }
}
