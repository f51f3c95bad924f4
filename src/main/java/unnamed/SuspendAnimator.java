/*
 * Declares one suspending animation from a start Float to an end Float, reporting progress through
 * onUpdate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SuspendAnimator {

    Object animate(AnimationScope scope, Float from, Float to, Function1 onUpdate, AnimationContinuation continuation);
}
