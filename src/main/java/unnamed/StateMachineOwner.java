package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a suspending state machine; ContinuationState2 resumes runStateMachine.
 */
public interface StateMachineOwner {
    Object runStateMachine(Object state, long offset, Continuation continuation);
}
