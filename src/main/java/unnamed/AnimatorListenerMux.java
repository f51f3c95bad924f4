/*
 * Fans one animator's callbacks out to two lists: lifecycle events go to every entry in listeners,
 * and update ticks go to every entry in updateListeners. The started flag is set on start and
 * cleared on end, and it gates the update ticks, so ticks outside that window are dropped. Both
 * lists are read without null checks, so they must be assigned before the animator fires.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class AnimatorListenerMux implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public ResumableList listeners;
    public ResumableList updateListeners;
    public boolean started;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel leaves started unchanged; only onAnimationEnd clears it, so updates can still be
        // forwarded between a cancel and the end callback that follows it.
        ItemIterator itemIterator = (ItemIterator) this.listeners.iterator();
        while (itemIterator.hasNext()) {
            ((Animator.AnimatorListener) itemIterator.next()).onAnimationCancel(animator);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Cleared before notifying, so any update triggered from an end listener is ignored.
        this.started = false;
        ItemIterator itemIterator = (ItemIterator) this.listeners.iterator();
        while (itemIterator.hasNext()) {
            ((Animator.AnimatorListener) itemIterator.next()).onAnimationEnd(animator);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        ItemIterator itemIterator = (ItemIterator) this.listeners.iterator();
        while (itemIterator.hasNext()) {
            ((Animator.AnimatorListener) itemIterator.next()).onAnimationRepeat(animator);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Set before notifying, so an update fired from inside a start listener is already
        // forwarded.
        this.started = true;
        ItemIterator itemIterator = (ItemIterator) this.listeners.iterator();
        while (itemIterator.hasNext()) {
            ((Animator.AnimatorListener) itemIterator.next()).onAnimationStart(animator);
        }
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.started) {
            ItemIterator itemIterator = (ItemIterator) this.updateListeners.iterator();
            while (itemIterator.hasNext()) {
                ((ValueAnimator.AnimatorUpdateListener) itemIterator.next()).onAnimationUpdate(valueAnimator);
            }
        }
    }
}
