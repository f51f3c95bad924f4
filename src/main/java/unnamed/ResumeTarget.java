package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: execute(continuation). */
public interface ResumeTarget {
    Object execute(Continuation continuation);
}
