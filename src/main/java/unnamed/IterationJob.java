package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: process. */
public interface IterationJob {
    Object process(Object input, Continuation continuation);
}
