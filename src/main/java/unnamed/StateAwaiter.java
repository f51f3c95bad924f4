package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuation resumes: awaitState. */
public interface StateAwaiter {
    Object awaitState(Continuation continuation);
}
