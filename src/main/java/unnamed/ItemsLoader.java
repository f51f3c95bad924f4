package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: load. */
public interface ItemsLoader {
    Object load(Object first, Object second, Continuation continuation);
}
