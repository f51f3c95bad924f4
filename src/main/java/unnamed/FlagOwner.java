package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owns flags that it resolves in suspending functions (SuspendContinuation29 and
 * SuspendStateMachine2 keep their state); the first commit holds no implementation.
 */
public interface FlagOwner {
    Object resume(Object keys, Continuation<?> continuation);

    Object process(Object keys, Object values, Continuation<?> continuation);
}
