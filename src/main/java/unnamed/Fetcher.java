package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: fetch. */
public interface Fetcher {
    Object fetch(Object first, Object second, Continuation continuation);
}
