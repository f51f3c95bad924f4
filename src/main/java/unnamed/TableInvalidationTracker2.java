package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspending owner that DelegatingContinuation resumes: the tracker whose withTrackerLock the
 * continuation re-enters, with itself as the continuation, once the suspended step completes.
 */
public interface TableInvalidationTracker2 {
    Object withTrackerLock(Object block, Continuation continuation);
}
