package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Retries an action with a growing delay in a suspending function (RetryContinuation2 keeps its
 * state); the first commit holds no implementation.
 */
public interface RetryOwner {
    Object retry(Object attempts, float delay, float factor, Object action,
            Continuation<?> continuation);
}
