package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: fetchAccountInfo. */
public interface BrowserEventHandler {
    Object fetchAccountInfo(Object argument, Continuation continuation);
}
