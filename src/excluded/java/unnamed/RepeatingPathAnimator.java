/*
 * Builds a path-following animator that repeats, feeding a PathUpdateListener with the path and
 * interpolator resolved from the source's resources. pathProvider must be assigned before
 * createAnimator, because it is read directly from the field. createAnimatorFor returns null for
 * any target.
 */
package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;

public final class RepeatingPathAnimator extends AnimatorBase {
    public PathProvider pathProvider;
    public AnimatorListenerHolder animatorListener;

    @Override
    public final PropertyAnimator createAnimator() {
        PathProvider pathProvider2 = this.pathProvider;
        AnimatorSource animatorSource = this.source;
        PathResult resolve = pathProvider2.resolve(animatorSource.getResources());
        AnimatorConfig config = this.config;
        AnimatorConfig withTarget = config.withTarget((AnimationTarget) this.target);
        // The resolved path spec is stored in the target-bound config's state and also kept
        // locally, so its duration sets the animation length below.
        AnimatorSpec2 spec = ((AnimatorState) withTarget.state).path = resolve.path;
        ((TrackState) config.track).getClass();
        PathGeometry pathGeometry = resolve.geometry;
        Path path = pathGeometry.path;
        Interpolator interpolator = pathGeometry.interpolator;
        // This one listener is registered on the builder and also as an update listener on the
        // built animator.
        PathUpdateListener listener = new PathUpdateListener(68.0f, 8, path, null, interpolator);
        AppCoordinator createBuilder = PropertyAnimator.createBuilder(animatorSource);
        createBuilder.addListener(listener);
        createBuilder.addListener(this.animatorListener);
        createBuilder.addStep(withTarget);
        createBuilder.startAnimation(spec.duration);
        PropertyAnimator buildAnimator = createBuilder.buildAnimator(withTarget);
        buildAnimator.setRepeatCount(-1);
        buildAnimator.addUpdateListener(listener);
        return buildAnimator;
    }

    @Override
    public final PropertyAnimator createAnimatorFor(AnimationTarget animationTarget) {
        return null;
    }

    public RepeatingPathAnimator(AnimatorSource animatorSource, AnimationTarget animationTarget, PathProvider pathProvider2, AnimatorConfig animatorConfig) {
        super(animatorSource, animationTarget, pathProvider2, animatorConfig);
    }
}
