package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: dispatch(continuation). */
public interface SuspendDispatcher {
    Object dispatch(Continuation continuation);
}
