package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Animates a float value to a target: a suspending call that AnimateToContinuation resumes.
 */
public abstract class FloatAnimator {
    /** Animates to targetValue from initialVelocity with the given spec; suspends until done. */
    public abstract Object animateTo(Object targetValue, float initialVelocity, Object animationSpec, Continuation continuation);
}
