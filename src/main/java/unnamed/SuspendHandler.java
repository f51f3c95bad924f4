package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that HandlerContinuation resumes: handle. */
public interface SuspendHandler {
    Object handle(Continuation continuation);
}
