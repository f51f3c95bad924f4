/*
 * Controls showing an extended floating action button. The handler's `target` tracks the running
 * animator, and any earlier one is cancelled when a new one starts. The button's `V1` field is set
 * to 2 while showing and to 0 on cleanup. `isAnimationNeeded` reads visibility together with `V1`,
 * and `showWithoutAnimation` jumps straight to full alpha and scale.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowBehavior extends AnimationBehavior {
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabShowBehavior(final ExtendedFloatingActionButton fab, final MultiTargetHandler valueAnimatorDelegate) {
        super(fab, valueAnimatorDelegate);
        this.fab = fab;
    }

    @Override
    public final int getIconRes() {
        return 2130837551;
    }

    @Override
    public final void onAnimationCleanup() {
        ((MultiTargetHandler) this.tracker).target = null;
        this.fab.V1 = 0;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final MultiTargetHandler handler = (MultiTargetHandler) this.tracker;
        Animator animator2 = (Animator) handler.target;
        // Cancelling the previous animator first ensures only one tracked animator drives the
        // button at a time.
        if(animator2 != null) {
            animator2.cancel();
        }
        handler.target = animator;
        final ExtendedFloatingActionButton fab = this.fab;
        // 0 is `View.VISIBLE`. The button must be visible for the show animation to be seen.
        fab.setVisibility(0);
        fab.V1 = 2;
    }

    @Override
    public final void showWithoutAnimation() {
        this.fab.setVisibility(0);
        this.fab.setAlpha(1.0f);
        this.fab.setScaleY(1.0f);
        this.fab.setScaleX(1.0f);
    }

    @Override
    public final boolean isAnimationNeeded() {
        final Property2 property = ExtendedFloatingActionButton.K2;
        final ExtendedFloatingActionButton fab = this.fab;
        final int visibility = fab.getVisibility();
        final byte animState = fab.V1;
        // If the button is visible, animation is needed unless `V1` is 1. If it is not visible,
        // animation is needed only when `V1` is 2. For example, visible with `V1` 0 gives `true`,
        // and gone with `V1` 0 gives `false`.
        if(visibility != 0 ? animState == 2 : animState != 1) {
            return true;
        }
        return false;
    }
}
