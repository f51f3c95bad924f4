package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: resume. */
public interface SuspendingOwner {
    Object resume(Object argument, Continuation continuation);
    Object resume(Continuation continuation);
}
