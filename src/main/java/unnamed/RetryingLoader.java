package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: process. */
public interface RetryingLoader {
    Object process(Object argument, Continuation continuation);
}
