/*
 * Animator listener whose behaviour depends on a kind byte: kind 0 finishes the owner when an
 * animation ends, unless the owner is marked running, and any other kind clears the owner's
 * running flag when an animation starts. owner must be set before the animator fires, since both
 * active callbacks dereference it; the other callbacks and the private handle methods do nothing.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorStateListener implements Animator.AnimatorListener {
    public AnimatorStateListener(byte id2) {
        super();

        kind = id2;
    }

    public AnimationController owner;

    public final byte kind;

    private final void handleStart(Animator animation) {}

    private final void handleEnd(Animator animation) {}

    private final void handleCancel(Animator animation) {}

    private final void handleResume(Animator animation) {}

    private final void handleRepeat(Animator animation) {}

    private final void handlePause(Animator animation) {}

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {

        switch (kind) {
            default: owner.running = false; return;
            case 0: return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            default: return;
            case 0:
                AnimationController owner1 = owner;
                if (!owner1.running) {
                    owner1.finish();
                }
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }
}
