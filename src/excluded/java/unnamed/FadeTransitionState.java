/*
 * Drives the target's matrix through two PropertyAnimator phases that share one duration. The
 * start animator takes a new AnimatorConfig built from the target's current matrix as its step and
 * fromMatrix as its final argument. The end animator takes fromMatrix as its step and toMatrix as
 * its final argument. onFinish then puts toMatrix on the target directly.
 */
package unnamed;

public final class FadeTransitionState
extends StateAnimationController {
    public short duration;
    public AnimatorConfig fromMatrix;
    public AnimatorConfig toMatrix;
    public AnimatorSource target;

    @Override
    public final PropertyAnimator createStartAnimator(FrameInfo frameInfo) {
        AnimatorSource animatorSource = this.target;
        AnimatorConfig current = animatorSource.matrix;
        AnimatorConfig animatorConfig = new AnimatorConfig(current);
        AppCoordinatorBuilder builder = PropertyAnimator.createBuilder(animatorSource);
        builder.addStep(animatorConfig);
        builder.startAnimation(this.duration);
        return builder.buildAnimator(this.fromMatrix);
    }

    @Override
    public final PropertyAnimator createEndAnimator(FrameInfo frameInfo) {
        AppCoordinatorBuilder builder = PropertyAnimator.createBuilder(this.target);
        builder.addStep(this.fromMatrix);
        builder.startAnimation(this.duration);
        return builder.buildAnimator(this.toMatrix);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onFinish() {
        // Marks state 2, then installs the prepared toMatrix and flags the target as changed and
        // dirty before refresh.
        this.state = 2;
        AnimatorConfig animatorConfig = this.toMatrix;
        animatorConfig.prepare();
        AnimatorSource animatorSource = this.target;
        animatorSource.matrixChanged = true;
        animatorSource.matrix = animatorConfig;
        animatorSource.dirty = true;
        animatorSource.refresh();
        // invalidate is called only when lastFrameTime is zero or negative; in every other case
        // refresh alone is relied on.
        if (animatorSource.lastFrameTime <= 0L) {
            animatorSource.invalidate();
        }
    }
}
