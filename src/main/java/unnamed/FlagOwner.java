package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owns flags that it resolves in suspending functions (SuspendContinuation29 and
 * SuspendStateMachine2 keep their state); no implementation is in this program.
 */
public interface FlagOwner {
    Object resume(Object keys, Continuation<?> continuation);

    Object process(Object keys, Object values, Continuation<?> continuation);

    /** The mode's ModeTransitions, made on first use. */
    kotlin.Lazy<?> getTransitions();

    /** The mode's items (a List of ModeItem), made on first use. */
    kotlin.Lazy<?> getItems();
}
