package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: collect(collector, continuation). */
public interface CollectingSource {
    Object collect(Object collector, Continuation continuation);
}
