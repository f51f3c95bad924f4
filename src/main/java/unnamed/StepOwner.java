package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a step in a suspending function (StepContinuation keeps its state); no implementation is in
 * this program.
 */
public interface StepOwner {
    Object runStep(Continuation<?> continuation);
}
