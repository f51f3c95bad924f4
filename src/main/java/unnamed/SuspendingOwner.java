package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: resume (with an argument, or with the continuation alone). */
public interface SuspendingOwner {
    Object resume(Object argument, Continuation continuation);
    Object resume(Continuation continuation);
}
