package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuation resumes: call. */
public interface SuspendController {
    Object call(Object state, Object argument, Continuation continuation);
}
