/*
 * Routes Animator lifecycle events to a DocScannerImageItemView, and the byte type picks how each
 * event is handled. Type 0 sets the target's animationCancelled flag when the animation is
 * cancelled. Type 1 reads that flag when an animation ends: if it is clear, it lays out the delete
 * icon and may fire the icon callback. Any other type clears the flag when an animation starts.
 * The target must be assigned before the animator fires, because the cancel, end and start
 * handlers read it without checking it.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorCallback implements Animator.AnimatorListener {
    public DocScannerImageItemView target;
    public final byte type;

    public AnimatorCallback(byte b) {
        this.type = b;
    }

    private final void onRepeatIgnored(Animator animator) {
    }

    private final void onCancelIgnored(Animator animator) {
    }

    private final void onEndIgnored(Animator animator) {
    }

    private final void onStartNoop(Animator animator) {
    }

    private final void onStartIgnored(Animator animator) {
    }

    private final void onEndNoop(Animator animator) {
    }

    private final void onCancelNoop(Animator animator) {
    }

    private final void onRepeatNoop(Animator animator) {
    }

    private final void onEndSkipped(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                this.target.animationCancelled = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                {
                    DocScannerImageItemView target = this.target;
                    // Android still calls onAnimationEnd after a cancel, so this flag stops a
                    // cancelled run from laying out the icon again or firing the callback.
                    if (!target.animationCancelled) {
                        target.layoutDeleteIcon();
                        if (target.isEnabled()) {
                            // The callback runs only while the view is enabled, and always after
                            // the icon layout above.
                            Callbacks.invokeSafely(target.deleteIconCallback);
                        }
                    }
                    break;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        byte type = this.type;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                // Types other than 0 and 1 reset the shared flag, so each new run starts out
                // uncancelled.
                this.target.animationCancelled = false;
                break;
        }
    }
}
