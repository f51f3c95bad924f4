package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: execute(continuation, source, tag). */
public interface HostRef {
    Object execute(Continuation continuation, Object source, Object tag);
}
