package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspending function h (ContinuationWrapper3 keeps its state); no implementation is
 * in this program.
 */
public interface mms {
    Object h(Object argument, Continuation<?> continuation);
}
