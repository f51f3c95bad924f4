package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Retries an action with a growing delay in a suspending function (RetryContinuation2 keeps its
 * state); no implementation is in this program.
 */
public interface RetryOwner {
    Object retry(Object attempts, float delay, float factor, Object action,
            Continuation<?> continuation);
}
