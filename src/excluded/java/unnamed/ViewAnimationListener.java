/*
 * One animator listener whose start, end and cancel handling depends on kind, with target and
 * extra holding different objects per kind. Kind 0 swaps the visibility of two views. Kind 1
 * tracks an AnimationHost's running animator. Kinds 2 and 3 clear a controller's end animator and
 * run a deferred action when the animation ends without a cancel. The cancelled flag is a
 * constructor input for kinds 0 and 1 and is set by onAnimationCancel for kinds 2 and 3.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final Object extra;
    public boolean cancelled;
    public final byte kind;
    public final Object target;
    /**
     * Takes any kind, and cancelled starts false.
     */
    public ViewAnimationListener(Object target, Runnable extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
    public ViewAnimationListener(AnimationHost host, boolean shouldStop, ConfigHolder32 holder) {
        this.kind = 1;
        this.target = host;
        this.cancelled = shouldStop;
        this.extra = holder;
    }
    /**
     * The view passed as target is stored in extra and the one passed as extra in target; the
     * handlers below use the stored fields.
     */
    public ViewAnimationListener(boolean reverse, View target, View extra) {
        this.kind = 0;
        this.cancelled = reverse;
        this.extra = target;
        this.target = extra;
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            // Only kinds 2 and 3 record a cancel; the other kinds keep the flag their constructor
            // set.
            case 2:
                super.onAnimationCancel(animator);
                this.cancelled = true;
                break;
            case 3:
                super.onAnimationCancel(animator);
                this.cancelled = true;
                break;
            default:
                super.onAnimationCancel(animator);

        }
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        byte currentKind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                View viewTarget = (View) target;
                // Kind 0 acts on end only when the flag is false. It hides the view in extra
                // (setVisibility(4), INVISIBLE) and shows the view in target fully opaque
                // (VISIBLE).
                if (!this.cancelled) {
                    ((View) extra).setVisibility(4);
                    viewTarget.setAlpha(1f);
                    viewTarget.setVisibility(0);
                    break;
                }break;
            case 1:
                AnimationHost host = (AnimationHost) target;
                // Kind 1 resets the host's state to 0 and drops its animator reference; a non-null
                // holder's delegate is then notified.
                host.state = 0;
                host.animator = null;
                ConfigHolder32 holder = (ConfigHolder32) extra;
                if (holder != null) {
                    ((MiscUtils2) holder.delegate).onDestroyNoOp();
                    break;
                }
                break;
            case 2:
                // Kinds 2 and 3 act only if no cancel was seen. They clear endAnimator and set
                // state to 1 before running the action, so the action sees the updated state.
                if (!cancelled) {
                    StateAnimationController controller = (StateAnimationController) target;
                    DeferredAction5 action = (DeferredAction5) extra;
                    controller.endAnimator = null;
                    controller.state = 1;
                    action.run();
                    break;
                }
                break;
            default:
                if (!cancelled) {
                    AnimatorBase state = (AnimatorBase) target;
                    DeferredAction5 action = (DeferredAction5) extra;
                    state.endAnimator = null;
                    state.state = 1;
                    action.run();
                    break;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                // Kind 0 acts on start only when the flag is true. It shows the view in extra and
                // makes the view in target transparent and INVISIBLE.
                if (this.cancelled) {
                    ((View) this.extra).setVisibility(0);
                    view.setAlpha(0.0F);
                    view.setVisibility(4);
                    break;
                }break;
            case 1:
                AnimationHost host = (AnimationHost) this.target;
                // Kind 1 notifies the host's listener with 0 and the flag, then sets state 2 and
                // stores the running animator, which onAnimationEnd clears.
                host.listener.onAnimationState(0, this.cancelled);
                host.state = 2;
                host.animator = animator;
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
