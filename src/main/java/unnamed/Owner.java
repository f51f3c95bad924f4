package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: execute, resume. */
public interface Owner {
    Object execute(Continuation continuation);
    Object execute(Object argument, Continuation continuation);
    Object resume(Object argument, Continuation continuation);
}
