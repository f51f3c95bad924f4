package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task whose execute suspends (TaskContinuation keeps its state); no implementation is in this
 * program.
 */
public interface SuspendTask {
    Object execute(Object state, Object task, Continuation<?> continuation);
}
