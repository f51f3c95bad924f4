package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that ArkanoidSuspendContinuation resumes. */
public interface SuspendingSource {
    Object call(Object argument, Continuation continuation);
}
