package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: process. */
public interface ItemsProcessor {
    Object process(Object items, Continuation continuation);
}
