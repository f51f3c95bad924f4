package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task whose execute suspends (TaskContinuation keeps its state); the first commit holds no
 * implementation.
 */
public interface SuspendTask {
    Object execute(Object state, Object task, Continuation<?> continuation);
}
