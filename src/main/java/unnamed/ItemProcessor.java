package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: process(items, continuation). */
public interface ItemProcessor {
    Object process(Object items, Continuation continuation);
}
