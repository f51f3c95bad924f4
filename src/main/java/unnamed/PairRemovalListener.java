/*
 * Animator listener that removes its pair from the owner's pairs. Id 0 removes it only on cancel;
 * other ids remove it on end. Because Android's Animator also calls onAnimationEnd after
 * onAnimationCancel, the non-zero variant removes the pair whether the animation finishes or is
 * cancelled.
 */
package unnamed;

import android.animation.Animator;

import kotlin.Pair;

public final class PairRemovalListener implements Animator.AnimatorListener {
  public PairOwner owner;
  public Pair pair;
  public final byte id;

  public PairRemovalListener(byte id) {
    this.id = id;
  }

  private final void handleStart(Animator animator) {
  }

  private final void handleEnd(Animator animator) {
  }

  private final void handleCancel(Animator animator) {
  }

  private final void handleRepeat(Animator animator) {
  }

  private final void handleBegin(Animator animator) {
  }

  private final void handleFinish(Animator animator) {
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    switch (this.id) {
      case 0:
        this.owner.pairs.remove(this.pair);
        return;
      default:
        return;
    }
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (this.id) {
      case 0:
        return;
      default:
        this.owner.pairs.remove(this.pair);
        return;
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    switch (this.id) {
      case 0:
        return;
      default:
        return;
    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    switch (this.id) {
      case 0:
        return;
      default:
        return;
    }
  }
}
