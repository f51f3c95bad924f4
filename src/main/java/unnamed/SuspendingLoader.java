package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: execute, load. */
public interface SuspendingLoader {
    Object load(Continuation continuation);
    Object load(Object argument, Continuation continuation);
    Object load(Object argument, int flags, Continuation continuation);
    Object execute(Continuation continuation);
}
