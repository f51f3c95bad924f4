package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuation resumes: collect. */
public interface CollectSource {
    Object collect(Object collector, Continuation continuation);
}
