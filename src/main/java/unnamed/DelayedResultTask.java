package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: execute(argument, continuation). */
public interface DelayedResultTask {
    Object execute(Object argument, Continuation continuation);
}
