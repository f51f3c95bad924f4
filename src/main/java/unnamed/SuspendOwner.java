package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: execute, process, resolve, resume, suspendStep. */
public interface SuspendOwner {
    Object execute(Object first, Object second, Continuation continuation);
    Object process(Object first, Object second, Continuation continuation);
    Object resolve(Object argument, Continuation continuation);
    Object resume(Object argument, Continuation continuation);
    Object resume(Object first, Object second, Continuation continuation);
    Object suspendStep(Object first, Object second, Continuation continuation);
}
