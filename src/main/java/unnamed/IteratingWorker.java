package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: processAll(items, continuation). */
public interface IteratingWorker {
    Object processAll(Object items, Continuation continuation);
}
