package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: call. */
public interface SuspendingCaller {
    Object call(Object argument, Continuation continuation);
}
