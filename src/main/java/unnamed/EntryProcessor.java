package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuation resumes: process. */
public interface EntryProcessor {
    Object process(Object first, Object second, Continuation continuation);
}
