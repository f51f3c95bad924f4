/*
 * Runs the hide animation of an extended floating action button. The button stays visible while
 * the animation plays and is set to GONE at the end, unless the animation was cancelled. The
 * shared MultiTargetHandler holds a single current animator, so starting a new animation cancels
 * the previous one. The button's V1 field is set to 1 when the animation starts and reset to 0
 * when it ends.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabVisibilityTracker extends FabMotionStrategy {
    public final ExtendedFloatingActionButton fab;
    public boolean isCancelled;

    public ExtendedFabVisibilityTracker(final ExtendedFloatingActionButton fab, final MultiTargetHandler multiTargetHandler) {
        super(fab, multiTargetHandler);
        this.fab = fab;
    }

    @Override
    public final void onAnimationCancel() {
        super.onAnimationCancel();
        // Setting this flag stops onAnimationEnd from hiding the button.
        this.isCancelled = true;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final MultiTargetHandler multiTargetHandler = (MultiTargetHandler) this.tracker;
        final Animator current = (Animator) multiTargetHandler.currentAnimator;
        if (current != null) {
            current.cancel();
        }
        multiTargetHandler.currentAnimator = animator;
        this.isCancelled = false;
        // Visibility 0 is VISIBLE, so the button stays shown while it animates out.
        this.fab.setVisibility(0);
        this.fab.V1 = 1;
    }

    @Override
    public final void performNow() {
        this.fab.setVisibility(8);
    }

    @Override
    public final boolean shouldCancel() {
        final Property2 k2 = ExtendedFloatingActionButton.K2;
        // True if the button is not visible and V1 is not 2, or if it is visible and V1 is 1; for
        // example, GONE with V1 at 0 returns true.
        return this.fab.getVisibility() != 0 && this.fab.V1 != 2 || this.fab.getVisibility() == 0 && this.fab.V1 == 1;
    }

    @Override
    public final void onAnimationEnd() {
        ((MultiTargetHandler) this.tracker).currentAnimator = null;
        this.fab.V1 = 0;
        if (!this.isCancelled) {
            this.fab.setVisibility(8);
        }
    }
}
