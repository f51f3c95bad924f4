package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a step in a suspending function (StepContinuation keeps its state); the first commit holds
 * no implementation.
 */
public interface StepOwner {
    Object runStep(Continuation<?> continuation);
}
