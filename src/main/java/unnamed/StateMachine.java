package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: resume. */
public interface StateMachine {
    Object resume(Continuation continuation);
}
