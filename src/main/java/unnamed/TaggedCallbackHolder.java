package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: execute. */
public interface TaggedCallbackHolder {
    Object execute(Continuation continuation);
}
