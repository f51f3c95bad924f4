package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: collect, resume, resumeSuspend, run. */
public interface ContinuationOwner {
    Object collect(Object argument, float value, Continuation continuation);
    Object resume(Object argument, Continuation continuation);
    Object resumeSuspend(Object first, Object second, Object third, Continuation continuation);
    Object run(Continuation continuation);

    Object handleResume(Object argument, Continuation continuation);
}
