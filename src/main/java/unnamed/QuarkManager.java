package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: startSession. */
public interface QuarkManager {
    Object startSession(Continuation continuation);
}
