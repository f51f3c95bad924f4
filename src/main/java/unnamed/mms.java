package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending function h (ContinuationWrapper3 keeps its state); the first commit holds
 * no implementation.
 */
public interface mms {
    Object h(Object argument, Continuation<?> continuation);
}
