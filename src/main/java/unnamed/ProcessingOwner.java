package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: process(continuation). */
public interface ProcessingOwner {
    Object process(Continuation continuation);
}
