package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: resume. */
public interface StateOwner {
    Object resume(Continuation continuation);
}
