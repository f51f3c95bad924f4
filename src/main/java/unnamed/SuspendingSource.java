package unnamed;

import kotlin.coroutines.Continuation;

/** The suspending calls that ArkanoidSuspendContinuation, ContinuationImpl2 and DelegatingContinuation4 resume. */
public interface SuspendingSource {
    Object call(Object argument, Continuation continuation);

    Object load(Continuation continuation);

    Object fetch(long offset, Object argument, Continuation continuation);
}
