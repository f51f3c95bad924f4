package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: refresh. */
public interface RefreshController {
    Object refresh(boolean force, Continuation continuation);
}
