package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: doResume. */
public interface ResumableOwner {
    Object doResume(Object argument, int index, Continuation continuation);
}
