package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: load, resume. */
public interface FlowOwner {
    Object load(Object argument, boolean flag, Continuation continuation);
    Object resume(Continuation continuation);
}
