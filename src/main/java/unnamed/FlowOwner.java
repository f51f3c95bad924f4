package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: load, resume, process. */
public interface FlowOwner {
    Object load(Object argument, boolean flag, Continuation continuation);
    Object resume(Continuation continuation);
    Object process(Object input, Continuation continuation);
}
