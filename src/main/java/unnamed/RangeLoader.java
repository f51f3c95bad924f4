package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: load. */
public interface RangeLoader {
    Object load(Object argument, Continuation continuation);
}
