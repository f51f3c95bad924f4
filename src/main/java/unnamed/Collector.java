package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: collect. */
public interface Collector {
    Object collect(Object first, Object second, Continuation continuation);
}
