package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: perform(four arguments, continuation). */
public interface SuspendOperation {
    Object perform(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
